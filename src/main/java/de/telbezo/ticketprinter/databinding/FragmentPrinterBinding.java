/*
 * Binds the fragment_printer layout, whose only view field is printerListView, to a
 * PrinterViewModel. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_printer, and bind wraps an existing root view. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to their deprecated twins.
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
import de.telbezo.ticketprinter.viewmodels.PrinterViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentPrinterBinding extends ViewDataBinding {
  @NonNull
  public final ListView printerListView;

  /**
   * Protected so the concrete subclass can store the model from setPrinterViewModel;
   * getPrinterViewModel returns it, and it stays null until one is stored.
   */
  @Bindable
  protected PrinterViewModel mPrinterViewModel;

  protected FragmentPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView printerListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.printerListView = printerListView;
  }

  public abstract void setPrinterViewModel(@Nullable PrinterViewModel printerViewModel);

  @Nullable
  public PrinterViewModel getPrinterViewModel() {
    return mPrinterViewModel;
  }

  @NonNull
  public static FragmentPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrinterBinding>inflateInternal(inflater, R.layout.fragment_printer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the caller must place getRoot() of the returned binding
    // in a view hierarchy.
    return ViewDataBinding.<FragmentPrinterBinding>inflateInternal(inflater, R.layout.fragment_printer, null, false, component);
  }

  @NonNull
  public static FragmentPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrinterBinding)bind(component, view, R.layout.fragment_printer);
  }
}
