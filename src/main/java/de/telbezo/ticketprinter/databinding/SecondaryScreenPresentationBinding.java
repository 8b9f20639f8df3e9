/*
 * Holds typed references to the price text, type text and container layout of the
 * secondary_screen_presentation layout, together with the MainViewModel they display. Every static
 * inflate and bind overload ends in the library's inflateInternal or bind, keyed by this layout's
 * resource id. The object returned is the concrete subclass, which fills these fields and keeps
 * them up to date. setMainViewModel is left abstract for that subclass, and getMainViewModel
 * returns whatever it last stored.
 */
package de.telbezo.ticketprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.viewmodels.MainViewModel;

public abstract class SecondaryScreenPresentationBinding extends ViewDataBinding {
  @NonNull
  public final TextView secondaryScreenPrice;

  @NonNull
  public final TextView secondaryScreenType;

  @NonNull
  public final LinearLayout showdescriptioncontenttitle;

  /**
   * Written only by the subclass's setMainViewModel; until then it is null, and getMainViewModel
   * returns that null.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The local field count tells the base class how many observable slots to keep listeners for;
   * the three views arrive already located by the subclass.
   */
  protected SecondaryScreenPresentationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView secondaryScreenPrice, TextView secondaryScreenType,
      LinearLayout showdescriptioncontenttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryScreenPrice = secondaryScreenPrice;
    this.secondaryScreenType = secondaryScreenType;
    this.showdescriptioncontenttitle = showdescriptioncontenttitle;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static SecondaryScreenPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers that need no custom component can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryScreenPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a parent end here, passing this layout's id so the returned binding
    // matches the secondary_screen_presentation layout.
    return ViewDataBinding.<SecondaryScreenPresentationBinding>inflateInternal(inflater, de.telbezo.ticketprinter.R.layout.secondary_screen_presentation, root, attachToRoot, component);
  }

  @NonNull
  public static SecondaryScreenPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondaryScreenPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<SecondaryScreenPresentationBinding>inflateInternal(inflater, de.telbezo.ticketprinter.R.layout.secondary_screen_presentation, null, false, component);
  }

  public static SecondaryScreenPresentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondaryScreenPresentationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from an inflated secondary_screen_presentation layout; the result is cast
    // to this type because the lookup is keyed by that layout's id.
    return (SecondaryScreenPresentationBinding)bind(component, view, de.telbezo.ticketprinter.R.layout.secondary_screen_presentation);
  }
}
