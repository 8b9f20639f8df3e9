/*
 * Declares the binding for the accounting dialog: it exposes the period spinner and holds an
 * AccountingViewModel and a MainViewModel, whose setters a subclass implements. The static inflate
 * and bind overloads all go through ViewDataBinding with the dialog's layout id; those without a
 * component argument pass DataBindingUtil's default component.
 */
package de.telbezo.ticketprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.AccountingViewModel;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

/**
 * Binding of R.layout.dialog_accounting, in the data-binding compiler's form. Views by id:
 * periodOptions. Variables: accountingViewModel, mainViewModel.
 */
public abstract class DialogAccountingBinding extends ViewDataBinding {
  @NonNull
  public final Spinner periodOptions;

  /**
   * Both view-model fields are written by the subclass setters and read back by the getters; each
   * stays null until set.
   */
  @Bindable
  protected AccountingViewModel mAccountingViewModel;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected DialogAccountingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner periodOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodOptions = periodOptions;
  }

  public abstract void setAccountingViewModel(@Nullable AccountingViewModel accountingViewModel);

  @Nullable
  public AccountingViewModel getAccountingViewModel() {
    return mAccountingViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static DialogAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<DialogAccountingBinding>inflateInternal(inflater, R.layout.dialog_accounting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller adds the returned root view where it belongs.
    return ViewDataBinding.<DialogAccountingBinding>inflateInternal(inflater, R.layout.dialog_accounting, null, false, component);
  }

  public static DialogAccountingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout through ViewDataBinding's protected bind and
    // casts the result.
    return (DialogAccountingBinding)bind(component, view, R.layout.dialog_accounting);
  }
}
