/*
 * Declares the binding for the alternatives dialog: it exposes the list view and holds a
 * MainViewModel whose setter a subclass implements. The static inflate and bind overloads reach
 * ViewDataBinding with the dialog's layout id, using DataBindingUtil's default component when none
 * is given.
 */
package de.telbezo.ticketprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

/**
 * Binding of R.layout.dialog_alternatives, in the data-binding compiler's form. Views by id:
 * combAlternativesListView. Variables: mainViewModel.
 */
public abstract class DialogAlternativesBinding extends ViewDataBinding {
  @NonNull
  public final ListView combAlternativesListView;

  /**
   * Null until setMainViewModel stores a model; getMainViewModel returns it unchanged.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected DialogAlternativesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView combAlternativesListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combAlternativesListView = combAlternativesListView;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static DialogAlternativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlternativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<DialogAlternativesBinding>inflateInternal(inflater, R.layout.dialog_alternatives, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlternativesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlternativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller places the root view.
    return ViewDataBinding.<DialogAlternativesBinding>inflateInternal(inflater, R.layout.dialog_alternatives, null, false, component);
  }

  public static DialogAlternativesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlternativesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout via ViewDataBinding's protected bind and
    // casts the result.
    return (DialogAlternativesBinding)bind(component, view, R.layout.dialog_alternatives);
  }
}
