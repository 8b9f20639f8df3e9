/*
 * Declares the typed binding for the barcode scanner fragment layout. It holds the CameraX
 * PreviewView from that layout and a bindable MainViewModel slot. Static inflate and bind methods
 * build the concrete binding through ViewDataBinding. Subclasses implement setMainViewModel to
 * fill mMainViewModel, which getMainViewModel returns.
 */
package de.telbezo.ticketprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

public abstract class FragmentBarcodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView previewView;

  /**
   * Null until a subclass's setMainViewModel stores a model.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  protected FragmentBarcodeScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component. Those that take one
   * pass it to inflateInternal along with R.layout.fragment_barcode_scanner.
   */
  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeScannerBinding>inflateInternal(inflater, R.layout.fragment_barcode_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentBarcodeScannerBinding>inflateInternal(inflater, R.layout.fragment_barcode_scanner, null, false, component);
  }

  public static FragmentBarcodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarcodeScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_barcode_scanner layout, the
    // layout id passed to bind.
    return (FragmentBarcodeScannerBinding)bind(component, view, R.layout.fragment_barcode_scanner);
  }
}
