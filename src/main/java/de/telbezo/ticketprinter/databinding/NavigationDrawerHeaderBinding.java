/*
 * Gives typed access to the drawer header layout, which exposes no views by id and declares the
 * mainViewModel layout variable. The inflate and bind factories return a
 * NavigationDrawerHeaderBinding whose only state is that model. Overloads without a component pass
 * the default binding component to the deprecated overloads, which give
 * R.layout.navigation_drawer_header to ViewDataBinding. Reading the model goes through
 * getMainViewModel. Writing it is abstract, so NavigationDrawerHeaderBindingImpl can mark its
 * views dirty and rebind on each set.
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
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

/**
 * Binding of R.layout.navigation_drawer_header, in the data-binding compiler's form. Views by id:
 * none. Variables: mainViewModel.
 */
public abstract class NavigationDrawerHeaderBinding extends ViewDataBinding {
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * There are no view parameters because the header's views are not exposed; _localFieldCount
   * carries the number of observed slots the subclass needs.
   */
  protected NavigationDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this so that setting a model schedules the header's text to be
   * recomputed.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    // Returns the model last set, or null if none has been.
    return mMainViewModel;
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers pass only the inflater, parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides only layout parameters and the caller must add the
    // returned header view.
    return ViewDataBinding.<NavigationDrawerHeaderBinding>inflateInternal(inflater, R.layout.navigation_drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the header has no parent layout params until attached.
    return ViewDataBinding.<NavigationDrawerHeaderBinding>inflateInternal(inflater, R.layout.navigation_drawer_header, null, false, component);
  }

  public static NavigationDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a header view already inflated from this layout; the library returns the binding for
    // the layout id, and the cast narrows it.
    return (NavigationDrawerHeaderBinding)bind(component, view, R.layout.navigation_drawer_header);
  }
}
