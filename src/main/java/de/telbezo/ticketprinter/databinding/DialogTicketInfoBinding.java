/*
 * Base binding for the ticket-info dialog layout, holding its twelve named views and the
 * TripInfoViewModel variable. The static inflate and bind factories pass
 * R.layout.dialog_ticket_info to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setTripInfoViewModel and the
 * rebinding it triggers.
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
import de.telbezo.ticketprinter.viewmodels.TripInfoViewModel;

public abstract class DialogTicketInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalLuggage;

  @NonNull
  public final TextView adults;

  @NonNull
  public final TextView bike;

  @NonNull
  public final TextView buggy;

  @NonNull
  public final TextView bulkyLuggage;

  @NonNull
  public final TextView child;

  @NonNull
  public final TextView childseat;

  @NonNull
  public final TextView dog;

  @NonNull
  public final TextView luggage;

  @NonNull
  public final TextView toLocation;

  @NonNull
  public final EditText travelerName;

  @NonNull
  public final TextView wheelchair;

  /**
   * Bindable storage for the view model. Only subclasses can assign it, and getTripInfoViewModel
   * returns null until that happens.
   */
  @Bindable
  protected TripInfoViewModel mTripInfoViewModel;

  /**
   * Views arrive in the same alphabetical order as the fields. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected DialogTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalLuggage, TextView adults, TextView bike, TextView buggy,
      TextView bulkyLuggage, TextView child, TextView childseat, TextView dog, TextView luggage,
      TextView toLocation, EditText travelerName, TextView wheelchair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalLuggage = additionalLuggage;
    this.adults = adults;
    this.bike = bike;
    this.buggy = buggy;
    this.bulkyLuggage = bulkyLuggage;
    this.child = child;
    this.childseat = childseat;
    this.dog = dog;
    this.luggage = luggage;
    this.toLocation = toLocation;
    this.travelerName = travelerName;
    this.wheelchair = wheelchair;
  }

  /**
   * Implementations are expected to store the value in mTripInfoViewModel and schedule a rebind.
   */
  public abstract void setTripInfoViewModel(@Nullable TripInfoViewModel tripInfoViewModel);

  @Nullable
  public TripInfoViewModel getTripInfoViewModel() {
    return mTripInfoViewModel;
  }

  @NonNull
  public static DialogTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_ticket_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. The cast holds because that
    // layout id produces this binding type.
    return (DialogTicketInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ticket_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_ticket_info, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the view is not attached to any parent.
    return (DialogTicketInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ticket_info, null, false, component);
  }

  public static DialogTicketInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.<DialogTicketInfoBinding>bind(view, component)
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogTicketInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id, then casts it to this
    // type.
    return (DialogTicketInfoBinding)bind(component, view, R.layout.dialog_ticket_info);
  }
}
