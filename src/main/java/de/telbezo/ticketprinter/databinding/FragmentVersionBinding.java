/*
 * Gives typed access to the version layout, which holds lineListView and declares the
 * mainViewModel layout variable. The inflate and bind factories return a FragmentVersionBinding
 * with the list already found. Overloads without a component forward the default binding component
 * to the deprecated overloads, which pass R.layout.fragment_version to ViewDataBinding. Reading
 * the model goes through getMainViewModel, while writing it is left abstract for
 * FragmentVersionBindingImpl.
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
 * Binding of R.layout.fragment_version, in the data-binding compiler's form. Views by id:
 * lineListView. Variables: mainViewModel.
 */
public abstract class FragmentVersionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and annotated non-null, so code can set its adapter directly.
   */
  @NonNull
  public final ListView lineListView;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves; the subclass
   * passes 0.
   */
  protected FragmentVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lineListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineListView = lineListView;
  }

  /**
   * The subclass implements this and decides whether a new model marks views dirty.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    // Returns the model last set, or null before any set.
    return mMainViewModel;
  }

  @NonNull
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so the caller gives only the inflater, parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<FragmentVersionBinding>inflateInternal(inflater, R.layout.fragment_version, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is inflated without parent layout params.
    return ViewDataBinding.<FragmentVersionBinding>inflateInternal(inflater, R.layout.fragment_version, null, false, component);
  }

  public static FragmentVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the library returns the binding for the
    // layout id, and the cast narrows it.
    return (FragmentVersionBinding)bind(component, view, R.layout.fragment_version);
  }
}
