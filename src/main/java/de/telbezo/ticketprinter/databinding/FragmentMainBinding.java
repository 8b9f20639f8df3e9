/*
 * Holds typed references to the views of the fragment_main layout together with the MainViewModel
 * that its binding expressions read, so callers reach widgets through fields instead of repeated
 * view lookups. The static inflate and bind factories create an instance either by inflating
 * R.layout.fragment_main or by wrapping an already inflated root view. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * does the real work. The constructor fills every final view field exactly once. A concrete
 * subclass supplies setMainViewModel, which is called after creation so the layout has a model to
 * read.
 */
package de.telbezo.ticketprinter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

/**
 * Abstract because setMainViewModel has no body here; instances come only from the static
 * factories, which ask ViewDataBinding for the binding that belongs to R.layout.fragment_main and
 * return it under this type.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final Button allButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button cancelTicket;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final Button eticketScan;

  @NonNull
  public final ImageButton forwardButton;

  /**
   * Being an AutoCompleteTextView, this field offers a suggestion dropdown once an adapter is set
   * on it; toLocation further down has the same type and the same behaviour.
   */
  @NonNull
  public final AutoCompleteTextView fromLocation;

  @NonNull
  public final ImageButton googleMapsButton;

  /**
   * Container field for the gridDirectTariffSales1 group. The 32 gridDirectTariffSales1ButtonN
   * fields that follow are declared in string order of their suffix (1, 10 to 19, 2, 20 to 29, 3,
   * 30 to 32, 4 to 9), not numeric order, so look a button up by its full name rather than by its
   * position in the list.
   */
  @NonNull
  public final GridLayout gridDirectTariffSales1;

  /**
   * Suffixes run from 1 to 32 with no gaps. Adding a button means a new field, a new constructor
   * parameter in the matching position and a new assignment, all three in the same order.
   */
  @NonNull
  public final Button gridDirectTariffSales1Button1;

  @NonNull
  public final Button gridDirectTariffSales1Button10;

  @NonNull
  public final Button gridDirectTariffSales1Button11;

  @NonNull
  public final Button gridDirectTariffSales1Button12;

  @NonNull
  public final Button gridDirectTariffSales1Button13;

  @NonNull
  public final Button gridDirectTariffSales1Button14;

  @NonNull
  public final Button gridDirectTariffSales1Button15;

  @NonNull
  public final Button gridDirectTariffSales1Button16;

  @NonNull
  public final Button gridDirectTariffSales1Button17;

  @NonNull
  public final Button gridDirectTariffSales1Button18;

  @NonNull
  public final Button gridDirectTariffSales1Button19;

  @NonNull
  public final Button gridDirectTariffSales1Button2;

  @NonNull
  public final Button gridDirectTariffSales1Button20;

  @NonNull
  public final Button gridDirectTariffSales1Button21;

  @NonNull
  public final Button gridDirectTariffSales1Button22;

  @NonNull
  public final Button gridDirectTariffSales1Button23;

  @NonNull
  public final Button gridDirectTariffSales1Button24;

  @NonNull
  public final Button gridDirectTariffSales1Button25;

  @NonNull
  public final Button gridDirectTariffSales1Button26;

  @NonNull
  public final Button gridDirectTariffSales1Button27;

  @NonNull
  public final Button gridDirectTariffSales1Button28;

  @NonNull
  public final Button gridDirectTariffSales1Button29;

  @NonNull
  public final Button gridDirectTariffSales1Button3;

  @NonNull
  public final Button gridDirectTariffSales1Button30;

  @NonNull
  public final Button gridDirectTariffSales1Button31;

  @NonNull
  public final Button gridDirectTariffSales1Button32;

  @NonNull
  public final Button gridDirectTariffSales1Button4;

  @NonNull
  public final Button gridDirectTariffSales1Button5;

  @NonNull
  public final Button gridDirectTariffSales1Button6;

  @NonNull
  public final Button gridDirectTariffSales1Button7;

  @NonNull
  public final Button gridDirectTariffSales1Button8;

  @NonNull
  public final Button gridDirectTariffSales1Button9;

  /**
   * Second grid container, declared in the same pattern as gridDirectTariffSales1 and followed by
   * its own buttons.
   */
  @NonNull
  public final GridLayout gridDirectTariffSales2;

  /**
   * Mirrors the gridDirectTariffSales1 buttons one for one: 32 buttons with the same suffixes in
   * the same string order, so button N of one grid sits at the same place in the declarations as
   * button N of the other.
   */
  @NonNull
  public final Button gridDirectTariffSales2Button1;

  @NonNull
  public final Button gridDirectTariffSales2Button10;

  @NonNull
  public final Button gridDirectTariffSales2Button11;

  @NonNull
  public final Button gridDirectTariffSales2Button12;

  @NonNull
  public final Button gridDirectTariffSales2Button13;

  @NonNull
  public final Button gridDirectTariffSales2Button14;

  @NonNull
  public final Button gridDirectTariffSales2Button15;

  @NonNull
  public final Button gridDirectTariffSales2Button16;

  @NonNull
  public final Button gridDirectTariffSales2Button17;

  @NonNull
  public final Button gridDirectTariffSales2Button18;

  @NonNull
  public final Button gridDirectTariffSales2Button19;

  @NonNull
  public final Button gridDirectTariffSales2Button2;

  @NonNull
  public final Button gridDirectTariffSales2Button20;

  @NonNull
  public final Button gridDirectTariffSales2Button21;

  @NonNull
  public final Button gridDirectTariffSales2Button22;

  @NonNull
  public final Button gridDirectTariffSales2Button23;

  @NonNull
  public final Button gridDirectTariffSales2Button24;

  @NonNull
  public final Button gridDirectTariffSales2Button25;

  @NonNull
  public final Button gridDirectTariffSales2Button26;

  @NonNull
  public final Button gridDirectTariffSales2Button27;

  @NonNull
  public final Button gridDirectTariffSales2Button28;

  @NonNull
  public final Button gridDirectTariffSales2Button29;

  @NonNull
  public final Button gridDirectTariffSales2Button3;

  @NonNull
  public final Button gridDirectTariffSales2Button30;

  @NonNull
  public final Button gridDirectTariffSales2Button31;

  @NonNull
  public final Button gridDirectTariffSales2Button32;

  @NonNull
  public final Button gridDirectTariffSales2Button4;

  @NonNull
  public final Button gridDirectTariffSales2Button5;

  @NonNull
  public final Button gridDirectTariffSales2Button6;

  @NonNull
  public final Button gridDirectTariffSales2Button7;

  @NonNull
  public final Button gridDirectTariffSales2Button8;

  @NonNull
  public final Button gridDirectTariffSales2Button9;

  /**
   * Third grid container; it has only 9 buttons, suffixes 1 to 9, so here string order and numeric
   * order agree.
   */
  @NonNull
  public final GridLayout gridDocuments;

  @NonNull
  public final Button gridDocumentsButton1;

  @NonNull
  public final Button gridDocumentsButton2;

  @NonNull
  public final Button gridDocumentsButton3;

  @NonNull
  public final Button gridDocumentsButton4;

  @NonNull
  public final Button gridDocumentsButton5;

  @NonNull
  public final Button gridDocumentsButton6;

  @NonNull
  public final Button gridDocumentsButton7;

  @NonNull
  public final Button gridDocumentsButton8;

  @NonNull
  public final Button gridDocumentsButton9;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Button lineButton;

  @NonNull
  public final ImageButton lockFromLocation;

  @NonNull
  public final Button nextTripButton;

  @NonNull
  public final Button scan;

  @NonNull
  public final Button stopInfo;

  @NonNull
  public final Button sum;

  @NonNull
  public final Button sumupPay;

  @NonNull
  public final TextView textView2;

  /**
   * First of 20 ticketSaleButtonN fields, declared in string order 1, 10 to 19, 2, 20, 3 to 9.
   * Unlike the three numbered groups above, this group has no GridLayout field of its own.
   */
  @NonNull
  public final Button ticketSaleButton1;

  @NonNull
  public final Button ticketSaleButton10;

  @NonNull
  public final Button ticketSaleButton11;

  @NonNull
  public final Button ticketSaleButton12;

  @NonNull
  public final Button ticketSaleButton13;

  @NonNull
  public final Button ticketSaleButton14;

  @NonNull
  public final Button ticketSaleButton15;

  @NonNull
  public final Button ticketSaleButton16;

  @NonNull
  public final Button ticketSaleButton17;

  @NonNull
  public final Button ticketSaleButton18;

  @NonNull
  public final Button ticketSaleButton19;

  @NonNull
  public final Button ticketSaleButton2;

  @NonNull
  public final Button ticketSaleButton20;

  @NonNull
  public final Button ticketSaleButton3;

  @NonNull
  public final Button ticketSaleButton4;

  @NonNull
  public final Button ticketSaleButton5;

  @NonNull
  public final Button ticketSaleButton6;

  @NonNull
  public final Button ticketSaleButton7;

  @NonNull
  public final Button ticketSaleButton8;

  @NonNull
  public final Button ticketSaleButton9;

  /**
   * Only the reference is held here; the rows shown come from whatever adapter the caller sets on
   * this ListView.
   */
  @NonNull
  public final ListView timetableListView;

  @NonNull
  public final AutoCompleteTextView toLocation;

  @NonNull
  public final ImageButton trafficLight;

  @NonNull
  public final Button trafficTimer;

  @NonNull
  public final Button tripInfo;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Every parameter after _localFieldCount is positional and follows the field declaration order
   * exactly. Most share the Button type, so swapping two arguments still compiles but ties each
   * field to the wrong view. _bindingComponent and _localFieldCount are passed straight on and are
   * not kept here.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allButton, ImageButton backButton, BottomNavigationView bottomNavigation,
      Button cancelTicket, TextView distanceView, Button eticketScan, ImageButton forwardButton,
      AutoCompleteTextView fromLocation, ImageButton googleMapsButton,
      GridLayout gridDirectTariffSales1, Button gridDirectTariffSales1Button1,
      Button gridDirectTariffSales1Button10, Button gridDirectTariffSales1Button11,
      Button gridDirectTariffSales1Button12, Button gridDirectTariffSales1Button13,
      Button gridDirectTariffSales1Button14, Button gridDirectTariffSales1Button15,
      Button gridDirectTariffSales1Button16, Button gridDirectTariffSales1Button17,
      Button gridDirectTariffSales1Button18, Button gridDirectTariffSales1Button19,
      Button gridDirectTariffSales1Button2, Button gridDirectTariffSales1Button20,
      Button gridDirectTariffSales1Button21, Button gridDirectTariffSales1Button22,
      Button gridDirectTariffSales1Button23, Button gridDirectTariffSales1Button24,
      Button gridDirectTariffSales1Button25, Button gridDirectTariffSales1Button26,
      Button gridDirectTariffSales1Button27, Button gridDirectTariffSales1Button28,
      Button gridDirectTariffSales1Button29, Button gridDirectTariffSales1Button3,
      Button gridDirectTariffSales1Button30, Button gridDirectTariffSales1Button31,
      Button gridDirectTariffSales1Button32, Button gridDirectTariffSales1Button4,
      Button gridDirectTariffSales1Button5, Button gridDirectTariffSales1Button6,
      Button gridDirectTariffSales1Button7, Button gridDirectTariffSales1Button8,
      Button gridDirectTariffSales1Button9, GridLayout gridDirectTariffSales2,
      Button gridDirectTariffSales2Button1, Button gridDirectTariffSales2Button10,
      Button gridDirectTariffSales2Button11, Button gridDirectTariffSales2Button12,
      Button gridDirectTariffSales2Button13, Button gridDirectTariffSales2Button14,
      Button gridDirectTariffSales2Button15, Button gridDirectTariffSales2Button16,
      Button gridDirectTariffSales2Button17, Button gridDirectTariffSales2Button18,
      Button gridDirectTariffSales2Button19, Button gridDirectTariffSales2Button2,
      Button gridDirectTariffSales2Button20, Button gridDirectTariffSales2Button21,
      Button gridDirectTariffSales2Button22, Button gridDirectTariffSales2Button23,
      Button gridDirectTariffSales2Button24, Button gridDirectTariffSales2Button25,
      Button gridDirectTariffSales2Button26, Button gridDirectTariffSales2Button27,
      Button gridDirectTariffSales2Button28, Button gridDirectTariffSales2Button29,
      Button gridDirectTariffSales2Button3, Button gridDirectTariffSales2Button30,
      Button gridDirectTariffSales2Button31, Button gridDirectTariffSales2Button32,
      Button gridDirectTariffSales2Button4, Button gridDirectTariffSales2Button5,
      Button gridDirectTariffSales2Button6, Button gridDirectTariffSales2Button7,
      Button gridDirectTariffSales2Button8, Button gridDirectTariffSales2Button9,
      GridLayout gridDocuments, Button gridDocumentsButton1, Button gridDocumentsButton2,
      Button gridDocumentsButton3, Button gridDocumentsButton4, Button gridDocumentsButton5,
      Button gridDocumentsButton6, Button gridDocumentsButton7, Button gridDocumentsButton8,
      Button gridDocumentsButton9, ImageView imageView2, ImageView imageView3, Button lineButton,
      ImageButton lockFromLocation, Button nextTripButton, Button scan, Button stopInfo, Button sum,
      Button sumupPay, TextView textView2, Button ticketSaleButton1, Button ticketSaleButton10,
      Button ticketSaleButton11, Button ticketSaleButton12, Button ticketSaleButton13,
      Button ticketSaleButton14, Button ticketSaleButton15, Button ticketSaleButton16,
      Button ticketSaleButton17, Button ticketSaleButton18, Button ticketSaleButton19,
      Button ticketSaleButton2, Button ticketSaleButton20, Button ticketSaleButton3,
      Button ticketSaleButton4, Button ticketSaleButton5, Button ticketSaleButton6,
      Button ticketSaleButton7, Button ticketSaleButton8, Button ticketSaleButton9,
      ListView timetableListView, AutoCompleteTextView toLocation, ImageButton trafficLight,
      Button trafficTimer, Button tripInfo) {
    // Hands the component, the root view and the local field count to ViewDataBinding. The view
    // fields are then copied one to one with no checks, so a null argument would silently break
    // the @NonNull promise of its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.allButton = allButton;
    this.backButton = backButton;
    this.bottomNavigation = bottomNavigation;
    this.cancelTicket = cancelTicket;
    this.distanceView = distanceView;
    this.eticketScan = eticketScan;
    this.forwardButton = forwardButton;
    this.fromLocation = fromLocation;
    this.googleMapsButton = googleMapsButton;
    this.gridDirectTariffSales1 = gridDirectTariffSales1;
    this.gridDirectTariffSales1Button1 = gridDirectTariffSales1Button1;
    this.gridDirectTariffSales1Button10 = gridDirectTariffSales1Button10;
    this.gridDirectTariffSales1Button11 = gridDirectTariffSales1Button11;
    this.gridDirectTariffSales1Button12 = gridDirectTariffSales1Button12;
    this.gridDirectTariffSales1Button13 = gridDirectTariffSales1Button13;
    this.gridDirectTariffSales1Button14 = gridDirectTariffSales1Button14;
    this.gridDirectTariffSales1Button15 = gridDirectTariffSales1Button15;
    this.gridDirectTariffSales1Button16 = gridDirectTariffSales1Button16;
    this.gridDirectTariffSales1Button17 = gridDirectTariffSales1Button17;
    this.gridDirectTariffSales1Button18 = gridDirectTariffSales1Button18;
    this.gridDirectTariffSales1Button19 = gridDirectTariffSales1Button19;
    this.gridDirectTariffSales1Button2 = gridDirectTariffSales1Button2;
    this.gridDirectTariffSales1Button20 = gridDirectTariffSales1Button20;
    this.gridDirectTariffSales1Button21 = gridDirectTariffSales1Button21;
    this.gridDirectTariffSales1Button22 = gridDirectTariffSales1Button22;
    this.gridDirectTariffSales1Button23 = gridDirectTariffSales1Button23;
    this.gridDirectTariffSales1Button24 = gridDirectTariffSales1Button24;
    this.gridDirectTariffSales1Button25 = gridDirectTariffSales1Button25;
    this.gridDirectTariffSales1Button26 = gridDirectTariffSales1Button26;
    this.gridDirectTariffSales1Button27 = gridDirectTariffSales1Button27;
    this.gridDirectTariffSales1Button28 = gridDirectTariffSales1Button28;
    this.gridDirectTariffSales1Button29 = gridDirectTariffSales1Button29;
    this.gridDirectTariffSales1Button3 = gridDirectTariffSales1Button3;
    this.gridDirectTariffSales1Button30 = gridDirectTariffSales1Button30;
    this.gridDirectTariffSales1Button31 = gridDirectTariffSales1Button31;
    this.gridDirectTariffSales1Button32 = gridDirectTariffSales1Button32;
    this.gridDirectTariffSales1Button4 = gridDirectTariffSales1Button4;
    this.gridDirectTariffSales1Button5 = gridDirectTariffSales1Button5;
    this.gridDirectTariffSales1Button6 = gridDirectTariffSales1Button6;
    this.gridDirectTariffSales1Button7 = gridDirectTariffSales1Button7;
    this.gridDirectTariffSales1Button8 = gridDirectTariffSales1Button8;
    this.gridDirectTariffSales1Button9 = gridDirectTariffSales1Button9;
    this.gridDirectTariffSales2 = gridDirectTariffSales2;
    this.gridDirectTariffSales2Button1 = gridDirectTariffSales2Button1;
    this.gridDirectTariffSales2Button10 = gridDirectTariffSales2Button10;
    this.gridDirectTariffSales2Button11 = gridDirectTariffSales2Button11;
    this.gridDirectTariffSales2Button12 = gridDirectTariffSales2Button12;
    this.gridDirectTariffSales2Button13 = gridDirectTariffSales2Button13;
    this.gridDirectTariffSales2Button14 = gridDirectTariffSales2Button14;
    this.gridDirectTariffSales2Button15 = gridDirectTariffSales2Button15;
    this.gridDirectTariffSales2Button16 = gridDirectTariffSales2Button16;
    this.gridDirectTariffSales2Button17 = gridDirectTariffSales2Button17;
    this.gridDirectTariffSales2Button18 = gridDirectTariffSales2Button18;
    this.gridDirectTariffSales2Button19 = gridDirectTariffSales2Button19;
    this.gridDirectTariffSales2Button2 = gridDirectTariffSales2Button2;
    this.gridDirectTariffSales2Button20 = gridDirectTariffSales2Button20;
    this.gridDirectTariffSales2Button21 = gridDirectTariffSales2Button21;
    this.gridDirectTariffSales2Button22 = gridDirectTariffSales2Button22;
    this.gridDirectTariffSales2Button23 = gridDirectTariffSales2Button23;
    this.gridDirectTariffSales2Button24 = gridDirectTariffSales2Button24;
    this.gridDirectTariffSales2Button25 = gridDirectTariffSales2Button25;
    this.gridDirectTariffSales2Button26 = gridDirectTariffSales2Button26;
    this.gridDirectTariffSales2Button27 = gridDirectTariffSales2Button27;
    this.gridDirectTariffSales2Button28 = gridDirectTariffSales2Button28;
    this.gridDirectTariffSales2Button29 = gridDirectTariffSales2Button29;
    this.gridDirectTariffSales2Button3 = gridDirectTariffSales2Button3;
    this.gridDirectTariffSales2Button30 = gridDirectTariffSales2Button30;
    this.gridDirectTariffSales2Button31 = gridDirectTariffSales2Button31;
    this.gridDirectTariffSales2Button32 = gridDirectTariffSales2Button32;
    this.gridDirectTariffSales2Button4 = gridDirectTariffSales2Button4;
    this.gridDirectTariffSales2Button5 = gridDirectTariffSales2Button5;
    this.gridDirectTariffSales2Button6 = gridDirectTariffSales2Button6;
    this.gridDirectTariffSales2Button7 = gridDirectTariffSales2Button7;
    this.gridDirectTariffSales2Button8 = gridDirectTariffSales2Button8;
    this.gridDirectTariffSales2Button9 = gridDirectTariffSales2Button9;
    this.gridDocuments = gridDocuments;
    this.gridDocumentsButton1 = gridDocumentsButton1;
    this.gridDocumentsButton2 = gridDocumentsButton2;
    this.gridDocumentsButton3 = gridDocumentsButton3;
    this.gridDocumentsButton4 = gridDocumentsButton4;
    this.gridDocumentsButton5 = gridDocumentsButton5;
    this.gridDocumentsButton6 = gridDocumentsButton6;
    this.gridDocumentsButton7 = gridDocumentsButton7;
    this.gridDocumentsButton8 = gridDocumentsButton8;
    this.gridDocumentsButton9 = gridDocumentsButton9;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.lineButton = lineButton;
    this.lockFromLocation = lockFromLocation;
    this.nextTripButton = nextTripButton;
    this.scan = scan;
    this.stopInfo = stopInfo;
    this.sum = sum;
    this.sumupPay = sumupPay;
    this.textView2 = textView2;
    this.ticketSaleButton1 = ticketSaleButton1;
    this.ticketSaleButton10 = ticketSaleButton10;
    this.ticketSaleButton11 = ticketSaleButton11;
    this.ticketSaleButton12 = ticketSaleButton12;
    this.ticketSaleButton13 = ticketSaleButton13;
    this.ticketSaleButton14 = ticketSaleButton14;
    this.ticketSaleButton15 = ticketSaleButton15;
    this.ticketSaleButton16 = ticketSaleButton16;
    this.ticketSaleButton17 = ticketSaleButton17;
    this.ticketSaleButton18 = ticketSaleButton18;
    this.ticketSaleButton19 = ticketSaleButton19;
    this.ticketSaleButton2 = ticketSaleButton2;
    this.ticketSaleButton20 = ticketSaleButton20;
    this.ticketSaleButton3 = ticketSaleButton3;
    this.ticketSaleButton4 = ticketSaleButton4;
    this.ticketSaleButton5 = ticketSaleButton5;
    this.ticketSaleButton6 = ticketSaleButton6;
    this.ticketSaleButton7 = ticketSaleButton7;
    this.ticketSaleButton8 = ticketSaleButton8;
    this.ticketSaleButton9 = ticketSaleButton9;
    this.timetableListView = timetableListView;
    this.toLocation = toLocation;
    this.trafficLight = trafficLight;
    this.trafficTimer = trafficTimer;
    // Last assignment; from here on every view field is fixed for the life of this binding.
    this.tripInfo = tripInfo;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  /**
   * Returns the stored model, or null while no model has been stored.
   */
  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, LayoutInflater adds the
   * inflated layout to root; when false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The three-argument inflate ends here, and
   * this call passes R.layout.fragment_main to ViewDataBinding.inflateInternal so the library
   * builds the matching binding.
   */
  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the result is not attached and gets no layout parameters from a
   * container, so the caller must add getRoot() of the returned binding to a view hierarchy
   * itself.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root paired with false keeps to LayoutInflater's rule that attaching needs a parent
    // view.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * For a view already inflated from fragment_main; builds the binding over that view instead of
   * inflating the layout a second time.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. The layout id tells the
    // library which binding to build for this view.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
