/*
 * Typed binding for the fragment_ibis layout. It exposes the layout's ListView as ibisListView and
 * declares no bindable variables. The static inflate overloads and bind build the concrete binding
 * through ViewDataBinding, using DataBindingUtil's default component when none is given.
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

public abstract class FragmentIbisBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the concrete binding finds in the layout.
   */
  @NonNull
  public final ListView ibisListView;

  protected FragmentIbisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView ibisListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibisListView = ibisListView;
  }

  @NonNull
  public static FragmentIbisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIbisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ibis against root. With attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return ViewDataBinding.<FragmentIbisBinding>inflateInternal(inflater, R.layout.fragment_ibis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIbisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIbisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller has to attach the returned root view.
    return ViewDataBinding.<FragmentIbisBinding>inflateInternal(inflater, R.layout.fragment_ibis, null, false, component);
  }

  public static FragmentIbisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIbisBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_ibis layout, since the result is cast to
    // this type.
    return (FragmentIbisBinding)bind(component, view, R.layout.fragment_ibis);
  }
}
