/*
 * Gives typed access to the thirteen views of the dialog_print layout and to a bindable
 * MainViewModel. Two of the views are EditText inputs, and minus and plus buttons sit beside the
 * persons count and the valid date. Every static inflate and bind method reaches ViewDataBinding
 * with R.layout.dialog_print, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). How setting the model updates the views is left to a
 * subclass.
 */
package de.telbezo.ticketprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

public abstract class DialogPrintBinding extends ViewDataBinding {
  /**
   * Null until setMainViewModel runs; getMainViewModel returns it as is.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  public final TextView fromLocation;

  public final TextView infoText;

  public final EditText passengerName;

  public final EditText passnr;

  public final TextView personsCount;

  public final Button personsMinus;

  public final Button personsPlus;

  public final TextView ticketPrice;

  public final TextView ticketType;

  public final TextView toLocation;

  public final TextView validDate;

  public final Button validDateMinus;

  public final Button validDatePlus;

  /**
   * The thirteen views are stored in the order given. Each shares its type with at least one other
   * (seven TextViews, four Buttons, two EditTexts), so a subclass that swaps two arguments still
   * compiles but puts the wrong view in a field.
   */
  protected DialogPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fromLocation, TextView infoText, EditText passengerName, EditText passnr,
      TextView personsCount, Button personsMinus, Button personsPlus, TextView ticketPrice,
      TextView ticketType, TextView toLocation, TextView validDate, Button validDateMinus,
      Button validDatePlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromLocation = fromLocation;
    this.infoText = infoText;
    this.passengerName = passengerName;
    this.passnr = passnr;
    this.personsCount = personsCount;
    this.personsMinus = personsMinus;
    this.personsPlus = personsPlus;
    this.ticketPrice = ticketPrice;
    this.ticketType = ticketType;
    this.toLocation = toLocation;
    this.validDate = validDate;
    this.validDateMinus = validDateMinus;
    this.validDatePlus = validDatePlus;
  }

  /**
   * A subclass decides how setting the model refreshes the views; null is accepted.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
    return ViewDataBinding.<DialogPrintBinding>inflateInternal(inflater, R.layout.dialog_print, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds getRoot() wherever the dialog needs it.
    return ViewDataBinding.<DialogPrintBinding>inflateInternal(inflater, R.layout.dialog_print, null, false, component);
  }

  public static DialogPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_print layout, whose id is passed along
    // here to pick the binding.
    return (DialogPrintBinding)bind(component, view, R.layout.dialog_print);
  }
}
