/*
 * Gives typed access to the payment layout, whose only view looked up by id is the sale-history
 * list. The inflate and bind factories return a FragmentSumupPaymentBinding with
 * saleHistoryListView set. The overloads without a component pass the default binding component to
 * the deprecated overloads, which hand the layout id to ViewDataBinding.
 * FragmentSumupPaymentBindingImpl is the subclass that fills in the list reference from the
 * inflated tree.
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
 * Binding of R.layout.fragment_sumup_payment, in the data-binding compiler's form. Views by id:
 * saleHistoryListView. Variables: none.
 */
public abstract class FragmentSumupPaymentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and annotated non-null, so the fragment can attach its adapter to
   * it directly.
   */
  @NonNull
  public final ListView saleHistoryListView;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves; the subclass
   * passes 0 since nothing here is observed.
   */
  protected FragmentSumupPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView saleHistoryListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saleHistoryListView = saleHistoryListView;
  }

  @NonNull
  public static FragmentSumupPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the caller only passes the inflater, parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSumupPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters; the returned root view
    // still has to be added by the caller, such as a fragment returning it from onCreateView.
    return ViewDataBinding.<FragmentSumupPaymentBinding>inflateInternal(inflater, R.layout.fragment_sumup_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSumupPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSumupPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout params.
    return ViewDataBinding.<FragmentSumupPaymentBinding>inflateInternal(inflater, R.layout.fragment_sumup_payment, null, false, component);
  }

  public static FragmentSumupPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSumupPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the library resolves the binding for the
    // layout id, and the cast narrows it.
    return (FragmentSumupPaymentBinding)bind(component, view, R.layout.fragment_sumup_payment);
  }
}
