/*
 * Declares the binding for the setup fragment's layout: it holds the customer spinner, the setup
 * button and the current SetupViewModel, and leaves the setter to a subclass that flags and
 * rebinds. The static factories either inflate the layout or attach to an existing view, all
 * through ViewDataBinding with the same layout id; the overloads without a component pass
 * DataBindingUtil's default component.
 */
package de.telbezo.ticketprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.SetupViewModel;

/**
 * Binding of R.layout.bconn_fragment_setup, in the data-binding compiler's form. Views by id:
 * customer, setupButton. Variables: setupViewModel.
 */
public abstract class BconnFragmentSetupBinding extends ViewDataBinding {
  @NonNull
  public final Spinner customer;

  @NonNull
  public final Button setupButton;

  /**
   * Written by the subclass setter and returned as is by getSetupViewModel; null until a model is
   * set.
   */
  @Bindable
  protected SetupViewModel mSetupViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to keep observer slots for.
   */
  protected BconnFragmentSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner customer, Button setupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customer = customer;
    this.setupButton = setupButton;
  }

  public abstract void setSetupViewModel(@Nullable SetupViewModel setupViewModel);

  @Nullable
  public SetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  @NonNull
  public static BconnFragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BconnFragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<BconnFragmentSetupBinding>inflateInternal(inflater, R.layout.bconn_fragment_setup, root, attachToRoot, component);
  }

  @NonNull
  public static BconnFragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BconnFragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<BconnFragmentSetupBinding>inflateInternal(inflater, R.layout.bconn_fragment_setup, null, false, component);
  }

  public static BconnFragmentSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BconnFragmentSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's protected bind for a view already inflated from this layout and casts
    // the result.
    return (BconnFragmentSetupBinding)bind(component, view, R.layout.bconn_fragment_setup);
  }
}
