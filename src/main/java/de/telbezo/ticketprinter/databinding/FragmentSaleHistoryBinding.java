/*
 * Declares the sale history screen's binding type, which exposes the layout's list view as a final
 * field and has no variables to set. The inflate overloads create R.layout.fragment_sale_history
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent().
 */
package de.telbezo.ticketprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.R;

/**
 * Binding of R.layout.fragment_sale_history, in the data-binding compiler's form. Views by id:
 * saleHistoryListView. Variables: none.
 */
public abstract class FragmentSaleHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ListView saleHistoryListView;

  /**
   * The list view is passed in already found. _localFieldCount is the number of observable slots
   * the subclass tracks.
   */
  protected FragmentSaleHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView saleHistoryListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saleHistoryListView = saleHistoryListView;
  }

  @NonNull
  public static FragmentSaleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout parameters. attachToRoot decides whether the new
    // view is also added to root.
    return ViewDataBinding.<FragmentSaleHistoryBinding>inflateInternal(inflater, R.layout.fragment_sale_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaleHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is left detached for the caller to place.
    return ViewDataBinding.<FragmentSaleHistoryBinding>inflateInternal(inflater, R.layout.fragment_sale_history, null, false, component);
  }

  public static FragmentSaleHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaleHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout, which bind looks up by the layout
    // id.
    return (FragmentSaleHistoryBinding)bind(component, view, R.layout.fragment_sale_history);
  }
}
