/*
 * Gives typed access to the stop-info layout. The static inflate and bind factories return a
 * FragmentStopInfoBinding whose stopInfoListView field already points at the layout's list, so
 * callers need no view lookups. The overloads without a component pass the default binding
 * component on to the deprecated overloads. Those overloads hand R.layout.fragment_stop_info to
 * ViewDataBinding, which builds the concrete binding. FragmentStopInfoBindingImpl is the subclass
 * that fills in the field.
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
 * Binding of R.layout.fragment_stop_info, in the data-binding compiler's form. Views by id:
 * stopInfoListView. Variables: none.
 */
public abstract class FragmentStopInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, and the annotation promises a list, so callers can attach an
   * adapter without a null check.
   */
  @NonNull
  public final ListView stopInfoListView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass passes
   * 0 because this layout observes nothing.
   */
  protected FragmentStopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView stopInfoListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stopInfoListView = stopInfoListView;
  }

  @NonNull
  public static FragmentStopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentStopInfoBinding>inflateInternal(inflater, R.layout.fragment_stop_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout params from a parent until it is
    // attached somewhere.
    return ViewDataBinding.<FragmentStopInfoBinding>inflateInternal(inflater, R.layout.fragment_stop_info, null, false, component);
  }

  public static FragmentStopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStopInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the library returns the binding registered
    // for the layout id, and the cast narrows it to this type.
    return (FragmentStopInfoBinding)bind(component, view, R.layout.fragment_stop_info);
  }
}
