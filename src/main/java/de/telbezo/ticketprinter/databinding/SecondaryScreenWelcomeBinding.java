/*
 * Holds typed references to the image, type text and container layout of the
 * secondary_screen_welcome layout, together with a MainViewModel slot. Every static inflate and
 * bind overload resolves through the library using this layout's resource id. The object returned
 * is the concrete subclass, which fills these fields. setMainViewModel is left to that subclass,
 * and getMainViewModel returns whatever it stored.
 */
package de.telbezo.ticketprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.viewmodels.MainViewModel;

public abstract class SecondaryScreenWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView secondaryScreenType;

  @NonNull
  public final LinearLayout showdescriptioncontenttitle;

  /**
   * Null until the subclass's setMainViewModel stores a model.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The local field count sets how many observable slots the base class keeps; the views arrive
   * already located by the subclass.
   */
  protected SecondaryScreenWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView secondaryScreenType,
      LinearLayout showdescriptioncontenttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.secondaryScreenType = secondaryScreenType;
    this.showdescriptioncontenttitle = showdescriptioncontenttitle;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static SecondaryScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads that take a parent end here with this layout's id, so the binding returned matches
    // secondary_screen_welcome.
    return ViewDataBinding.<SecondaryScreenWelcomeBinding>inflateInternal(inflater, de.telbezo.ticketprinter.R.layout.secondary_screen_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static SecondaryScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryScreenWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to its
    // hierarchy.
    return ViewDataBinding.<SecondaryScreenWelcomeBinding>inflateInternal(inflater, de.telbezo.ticketprinter.R.layout.secondary_screen_welcome, null, false, component);
  }

  public static SecondaryScreenWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondaryScreenWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an inflated secondary_screen_welcome layout; the cast relies on the
    // lookup being keyed by that layout's id.
    return (SecondaryScreenWelcomeBinding)bind(component, view, de.telbezo.ticketprinter.R.layout.secondary_screen_welcome);
  }
}
