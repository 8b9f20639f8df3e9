/*
 * Declares the scan screen's binding type for R.layout.fragment_scan. It has no view fields and no
 * variables, so it only offers ways to create or attach the binding. The inflate overloads go
 * through ViewDataBinding.inflateInternal and bind wraps an existing view, while the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package de.telbezo.ticketprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.R;

/**
 * Binding of R.layout.fragment_scan, in the data-binding compiler's form. Views by id: none.
 * Variables: none.
 */
public abstract class FragmentScanBinding extends ViewDataBinding {
  /**
   * Only the count of observable slots is passed on, since there are no views to keep.
   */
  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root detached for the caller to place.
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
