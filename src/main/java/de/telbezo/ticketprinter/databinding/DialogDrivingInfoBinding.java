/*
 * Gives typed access to the eight views of the dialog_driving_info layout and to the MainViewModel
 * bound to them. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.dialog_driving_info as the layout id. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). The constructor only stores the view references it is
 * given, and a subclass supplies setMainViewModel, which stores the model and starts the rebind
 * that refreshes the texts.
 */
package de.telbezo.ticketprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

public abstract class DialogDrivingInfoBinding extends ViewDataBinding {
  @Bindable
  protected MainViewModel mMainViewModel;

  public final TextView distance;

  public final ImageView distanceIcon;

  public final TextClock drivingClock;

  public final Button drivingClose;

  public final Button drivingNavigation;

  public final TextView nextstop;

  public final TextView speed;

  public final ImageView speedIcon;

  /**
   * The eight views must arrive in exactly this order. Several share a type, so a swapped argument
   * would still compile and put the wrong view in a field.
   */
  protected DialogDrivingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, ImageView distanceIcon, TextClock drivingClock, Button drivingClose,
      Button drivingNavigation, TextView nextstop, TextView speed, ImageView speedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.distanceIcon = distanceIcon;
    this.drivingClock = drivingClock;
    this.drivingClose = drivingClose;
    this.drivingNavigation = drivingNavigation;
    this.nextstop = nextstop;
    this.speed = speed;
    this.speedIcon = speedIcon;
  }

  /**
   * An implementation stores the model and marks it dirty so the bound texts are recomputed; null
   * is accepted.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static DialogDrivingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDrivingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDrivingInfoBinding>inflateInternal(inflater, R.layout.dialog_driving_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDrivingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDrivingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place getRoot() into a
    // window or view hierarchy itself.
    return ViewDataBinding.<DialogDrivingInfoBinding>inflateInternal(inflater, R.layout.dialog_driving_info, null, false, component);
  }

  public static DialogDrivingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDrivingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated dialog_driving_info layout, since this layout id
    // decides which binding is created for it.
    return (DialogDrivingInfoBinding)bind(component, view, R.layout.dialog_driving_info);
  }
}
