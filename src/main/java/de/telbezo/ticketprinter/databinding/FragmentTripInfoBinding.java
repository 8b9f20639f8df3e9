/*
 * Gives typed access to the trip-info layout: a counter TextView, a floating action button and a
 * list, plus one layout variable, tripInfoViewModel. The inflate and bind factories return a
 * FragmentTripInfoBinding with all three view fields filled. Overloads without a component forward
 * the default binding component to the deprecated overloads, which pass
 * R.layout.fragment_trip_info to ViewDataBinding. The variable is read through
 * getTripInfoViewModel, while setting it is abstract so FragmentTripInfoBindingImpl controls
 * whether a new model causes a rebind. Callers write the counter text and list adapter themselves,
 * since the fields are exposed for that.
 */
package de.telbezo.ticketprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.TripInfoViewModel;

/**
 * Binding of R.layout.fragment_trip_info, in the data-binding compiler's form. Views by id:
 * checkedInCounter, fab, tripInfoListView. Variables: tripInfoViewModel.
 */
public abstract class FragmentTripInfoBinding extends ViewDataBinding {
  /**
   * Holds the counter's TextView; nothing in this binding writes its text, so callers set it.
   */
  @NonNull
  public final TextView checkedInCounter;

  /**
   * Exposed so the fragment can attach a click listener to the button.
   */
  @NonNull
  public final FloatingActionButton fab;

  /**
   * Set once from the inflated tree and annotated non-null, so an adapter can be attached without
   * a check.
   */
  @NonNull
  public final ListView tripInfoListView;

  @Bindable
  protected TripInfoViewModel mTripInfoViewModel;

  /**
   * The three views arrive in the order the subclass casts them from the mapped array: counter,
   * button, then list.
   */
  protected FragmentTripInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkedInCounter, FloatingActionButton fab, ListView tripInfoListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedInCounter = checkedInCounter;
    this.fab = fab;
    this.tripInfoListView = tripInfoListView;
  }

  /**
   * Left to the subclass, which decides whether storing the model marks views dirty.
   */
  public abstract void setTripInfoViewModel(@Nullable TripInfoViewModel tripInfoViewModel);

  @Nullable
  public TripInfoViewModel getTripInfoViewModel() {
    // Returns the last model set, or null if none has been.
    return mTripInfoViewModel;
  }

  @NonNull
  public static FragmentTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers pass only the inflater, parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; the caller adds the returned
    // root view.
    return ViewDataBinding.<FragmentTripInfoBinding>inflateInternal(inflater, R.layout.fragment_trip_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root lacks parent layout params until it is attached.
    return ViewDataBinding.<FragmentTripInfoBinding>inflateInternal(inflater, R.layout.fragment_trip_info, null, false, component);
  }

  public static FragmentTripInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the binding the library resolves for the
    // layout id is cast to this type.
    return (FragmentTripInfoBinding)bind(component, view, R.layout.fragment_trip_info);
  }
}
