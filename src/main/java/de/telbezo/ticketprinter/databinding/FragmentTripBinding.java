/*
 * Gives typed access to the trip layout, which holds tripListView and declares one layout
 * variable, mainViewModel. The inflate and bind factories produce a FragmentTripBinding. Overloads
 * without a component forward the default binding component to the deprecated overloads, which
 * pass R.layout.fragment_trip to ViewDataBinding. The variable is read through getMainViewModel,
 * and writing it is left abstract so FragmentTripBindingImpl decides whether a write triggers a
 * rebind.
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
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

/**
 * Binding of R.layout.fragment_trip, in the data-binding compiler's form. Views by id:
 * tripListView. Variables: mainViewModel.
 */
public abstract class FragmentTripBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and annotated non-null, so the fragment can set the list's adapter
   * directly.
   */
  @NonNull
  public final ListView tripListView;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding tracks; the subclass passes
   * 0.
   */
  protected FragmentTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView tripListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripListView = tripListView;
  }

  /**
   * The subclass implements this and chooses whether storing a new model marks the views dirty.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    // Returns the model last passed to setMainViewModel or setVariable, or null if none was ever
    // set.
    return mMainViewModel;
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the caller supplies only the inflater, parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the caller must add the
    // returned root itself.
    return ViewDataBinding.<FragmentTripBinding>inflateInternal(inflater, R.layout.fragment_trip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params until it is attached.
    return ViewDataBinding.<FragmentTripBinding>inflateInternal(inflater, R.layout.fragment_trip, null, false, component);
  }

  public static FragmentTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the library returns the binding registered
    // for the layout id, and the cast narrows it.
    return (FragmentTripBinding)bind(component, view, R.layout.fragment_trip);
  }
}
