/*
 * Binds the dialog_printer_status layout to a PrinterViewModel. The class exposes no view fields,
 * so callers reach its views only through getRoot() while the bound values come from the model.
 * Every static factory reaches ViewDataBinding with R.layout.dialog_printer_status and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package de.telbezo.ticketprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.PrinterViewModel;

public abstract class DialogPrinterStatusBinding extends ViewDataBinding {
  /**
   * Null until setPrinterViewModel runs; the subclass reads it each time the bindings execute.
   */
  @Bindable
  protected PrinterViewModel mPrinterViewModel;

  /**
   * Takes no views, only the count of observed fields the subclass tracks.
   */
  protected DialogPrinterStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setPrinterViewModel(@Nullable PrinterViewModel printerViewModel);

  @Nullable
  public PrinterViewModel getPrinterViewModel() {
    return mPrinterViewModel;
  }

  @NonNull
  public static DialogPrinterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrinterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrinterStatusBinding>inflateInternal(inflater, R.layout.dialog_printer_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrinterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrinterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must place getRoot() itself.
    return ViewDataBinding.<DialogPrinterStatusBinding>inflateInternal(inflater, R.layout.dialog_printer_status, null, false, component);
  }

  public static DialogPrinterStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrinterStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated dialog_printer_status layout, since this layout id
    // picks the binding.
    return (DialogPrinterStatusBinding)bind(component, view, R.layout.dialog_printer_status);
  }
}
