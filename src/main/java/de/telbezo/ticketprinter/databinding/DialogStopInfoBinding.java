/*
 * Gives typed access to the four views of the dialog_stop_info layout, three text views and an
 * EditText, and to a bindable MainViewModel. Every static inflate and bind method reaches
 * ViewDataBinding with R.layout.dialog_stop_info and fills in
 * DataBindingUtil.getDefaultComponent() when no component is given. How setting the model
 * refreshes the views is left to a subclass.
 */
package de.telbezo.ticketprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

public abstract class DialogStopInfoBinding extends ViewDataBinding {
  /**
   * Null until setMainViewModel runs; getMainViewModel hands it back unchanged.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  public final TextView ticketPrice;

  public final TextView ticketType;

  public final TextView toLocation;

  public final EditText travelerName;

  /**
   * Three arguments are TextViews, so the order must match the parameters exactly or the wrong
   * view lands in a field without any compile error.
   */
  protected DialogStopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ticketPrice, TextView ticketType, TextView toLocation, EditText travelerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketPrice = ticketPrice;
    this.ticketType = ticketType;
    this.toLocation = toLocation;
    this.travelerName = travelerName;
  }

  /**
   * A subclass stores the model and refreshes the views; null is accepted.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static DialogStopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated layout to root.
    return ViewDataBinding.<DialogStopInfoBinding>inflateInternal(inflater, R.layout.dialog_stop_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add getRoot() itself.
    return ViewDataBinding.<DialogStopInfoBinding>inflateInternal(inflater, R.layout.dialog_stop_info, null, false, component);
  }

  public static DialogStopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStopInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated dialog_stop_info layout, since the layout id passed
    // here picks the binding.
    return (DialogStopInfoBinding)bind(component, view, R.layout.dialog_stop_info);
  }
}
