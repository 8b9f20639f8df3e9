/*
 * Maps Android layout resource ids and view tag strings to binding classes for 26 layouts. A
 * static SparseIntArray turns each R.layout id into a local constant from 1 to 26. getDataBinder
 * switches on that constant and then checks the view's tag string to choose the binding class, so
 * layouts with screen-size or orientation variants (dialog_print, fragment_main) pick their class
 * by tag. getLayoutId works the other way, from tag string to R.layout id, and convertBrIdToString
 * turns BR ids 0 to 7 back into names. Both reverse tables sit in static nested classes whose
 * initializers fill them once.
 */
package de.telbezo.ticketprinter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.databinding.ActivityMainBindingImpl;
import de.telbezo.ticketprinter.databinding.BconnFragmentSetupBindingImpl;
import de.telbezo.ticketprinter.databinding.DialogAccountingBindingImpl;
import de.telbezo.ticketprinter.databinding.DialogAlternativesBindingImpl;
import de.telbezo.ticketprinter.databinding.DialogDrivingInfoBindingImpl;
import de.telbezo.ticketprinter.databinding.DialogPrintBindingImpl;
import de.telbezo.ticketprinter.databinding.DialogPrintBindingSw480dpImpl;
import de.telbezo.ticketprinter.databinding.DialogPrinterStatusBindingImpl;
import de.telbezo.ticketprinter.databinding.DialogStopInfoBindingImpl;
import de.telbezo.ticketprinter.databinding.DialogTicketInfoBindingImpl;
import de.telbezo.ticketprinter.databinding.FragmentBarcodeScannerBindingImpl;
import de.telbezo.ticketprinter.databinding.FragmentIbisBindingImpl;
import de.telbezo.ticketprinter.databinding.FragmentLineBindingImpl;
import de.telbezo.ticketprinter.databinding.FragmentLoginBindingImpl;
import de.telbezo.ticketprinter.databinding.FragmentMainBindingImpl;
import de.telbezo.ticketprinter.databinding.FragmentMainBindingSw480dpImpl;
import de.telbezo.ticketprinter.databinding.FragmentMainBindingSw480dpLandImpl;
import de.telbezo.ticketprinter.databinding.FragmentPrinterBindingImpl;
import de.telbezo.ticketprinter.databinding.FragmentSaleHistoryBindingImpl;
import de.telbezo.ticketprinter.databinding.FragmentScanBindingImpl;
import de.telbezo.ticketprinter.databinding.FragmentSplashBindingImpl;
import de.telbezo.ticketprinter.databinding.FragmentStopInfoBindingImpl;
import de.telbezo.ticketprinter.databinding.FragmentSumupPaymentBindingImpl;
import de.telbezo.ticketprinter.databinding.FragmentTripBindingImpl;
import de.telbezo.ticketprinter.databinding.FragmentTripInfoBindingImpl;
import de.telbezo.ticketprinter.databinding.FragmentVersionBindingImpl;
import de.telbezo.ticketprinter.databinding.NavigationDrawerHeaderBindingImpl;
import de.telbezo.ticketprinter.databinding.SecondaryScreenPresentationBindingImpl;
import de.telbezo.ticketprinter.databinding.SecondaryScreenWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, and collectDependencies adds the base-adapters mapper so
 * its entries can be consulted alongside these.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for an unknown layout in both getDataBinder methods.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BCONNFRAGMENTSETUP = 2;

  private static final int LAYOUT_DIALOGACCOUNTING = 3;

  private static final int LAYOUT_DIALOGALTERNATIVES = 4;

  private static final int LAYOUT_DIALOGDRIVINGINFO = 5;

  private static final int LAYOUT_DIALOGPRINT = 6;

  private static final int LAYOUT_DIALOGPRINTERSTATUS = 7;

  private static final int LAYOUT_DIALOGSTOPINFO = 8;

  private static final int LAYOUT_DIALOGTICKETINFO = 9;

  private static final int LAYOUT_FRAGMENTBARCODESCANNER = 10;

  private static final int LAYOUT_FRAGMENTIBIS = 11;

  private static final int LAYOUT_FRAGMENTLINE = 12;

  private static final int LAYOUT_FRAGMENTLOGIN = 13;

  private static final int LAYOUT_FRAGMENTMAIN = 14;

  private static final int LAYOUT_FRAGMENTPRINTER = 15;

  private static final int LAYOUT_FRAGMENTSALEHISTORY = 16;

  private static final int LAYOUT_FRAGMENTSCAN = 17;

  private static final int LAYOUT_FRAGMENTSPLASH = 18;

  private static final int LAYOUT_FRAGMENTSTOPINFO = 19;

  private static final int LAYOUT_FRAGMENTSUMUPPAYMENT = 20;

  private static final int LAYOUT_FRAGMENTTRIP = 21;

  private static final int LAYOUT_FRAGMENTTRIPINFO = 22;

  private static final int LAYOUT_FRAGMENTVERSION = 23;

  private static final int LAYOUT_NAVIGATIONDRAWERHEADER = 24;

  private static final int LAYOUT_SECONDARYSCREENPRESENTATION = 25;

  /**
   * 26 is the highest local key and also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_SECONDARYSCREENWELCOME = 26;

  /**
   * Keys are R.layout resource ids and values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each layout resource id is registered once, even when the layout has several tag variants,
    // because the variant is decided later from the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bconn_fragment_setup, LAYOUT_BCONNFRAGMENTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_accounting, LAYOUT_DIALOGACCOUNTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alternatives, LAYOUT_DIALOGALTERNATIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_driving_info, LAYOUT_DIALOGDRIVINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_print, LAYOUT_DIALOGPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_printer_status, LAYOUT_DIALOGPRINTERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stop_info, LAYOUT_DIALOGSTOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ticket_info, LAYOUT_DIALOGTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_scanner, LAYOUT_FRAGMENTBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ibis, LAYOUT_FRAGMENTIBIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line, LAYOUT_FRAGMENTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_printer, LAYOUT_FRAGMENTPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sale_history, LAYOUT_FRAGMENTSALEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stop_info, LAYOUT_FRAGMENTSTOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sumup_payment, LAYOUT_FRAGMENTSUMUPPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip, LAYOUT_FRAGMENTTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_info, LAYOUT_FRAGMENTTRIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_version, LAYOUT_FRAGMENTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_header, LAYOUT_NAVIGATIONDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secondary_screen_presentation, LAYOUT_SECONDARYSCREENPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secondary_screen_welcome, LAYOUT_SECONDARYSCREENWELCOME);
  }

  /**
   * Resolves a binding for a single root view: an unknown layoutId returns null, and a known one
   * needs a tag that matches one of its variants. Example: R.layout.dialog_print looks up to 6,
   * LAYOUT_DIALOGPRINT; the tag "layout-sw480dp/dialog_print_0" then builds
   * DialogPrintBindingSw480dpImpl, and "layout/dialog_print_0" builds DialogPrintBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table yields 0, which skips the tag check and the whole switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags are compared with String.equals, so a tag object that is not an equal String matches
      // no variant and reaches the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // A single-variant case accepts only its one tag ending in _0 and throws for any other
        // tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the layout and the tag received, which shows which layout file lacks
          // a matching variant.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BCONNFRAGMENTSETUP: {
          if ("layout/bconn_fragment_setup_0".equals(tag)) {
            return new BconnFragmentSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bconn_fragment_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTING: {
          if ("layout/dialog_accounting_0".equals(tag)) {
            return new DialogAccountingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_accounting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALTERNATIVES: {
          if ("layout/dialog_alternatives_0".equals(tag)) {
            return new DialogAlternativesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alternatives is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRIVINGINFO: {
          if ("layout/dialog_driving_info_0".equals(tag)) {
            return new DialogDrivingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_driving_info is invalid. Received: " + tag);
        }
        // dialog_print has two variants, a default one and an sw480dp one, each with its own
        // binding class.
        case  LAYOUT_DIALOGPRINT: {
          if ("layout/dialog_print_0".equals(tag)) {
            return new DialogPrintBindingImpl(component, view);
          }
          if ("layout-sw480dp/dialog_print_0".equals(tag)) {
            return new DialogPrintBindingSw480dpImpl(component, view);
          }
          // Reached when the tag matches neither of the two dialog_print variants.
          throw new IllegalArgumentException("The tag for dialog_print is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRINTERSTATUS: {
          if ("layout/dialog_printer_status_0".equals(tag)) {
            return new DialogPrinterStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_printer_status is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOPINFO: {
          if ("layout/dialog_stop_info_0".equals(tag)) {
            return new DialogStopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTICKETINFO: {
          if ("layout/dialog_ticket_info_0".equals(tag)) {
            return new DialogTicketInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ticket_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARCODESCANNER: {
          if ("layout/fragment_barcode_scanner_0".equals(tag)) {
            return new FragmentBarcodeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIBIS: {
          if ("layout/fragment_ibis_0".equals(tag)) {
            return new FragmentIbisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ibis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINE: {
          if ("layout/fragment_line_0".equals(tag)) {
            return new FragmentLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // fragment_main has three variants. The tests use exact string equality, so their order
        // does not change the result; for example "layout-sw480dp-land/fragment_main_0" builds
        // FragmentMainBindingSw480dpLandImpl.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout-sw480dp/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingSw480dpImpl(component, view);
          }
          if ("layout-sw480dp-land/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingSw480dpLandImpl(component, view);
          }
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          // Reached when the tag matches none of the three fragment_main variants.
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRINTER: {
          if ("layout/fragment_printer_0".equals(tag)) {
            return new FragmentPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALEHISTORY: {
          if ("layout/fragment_sale_history_0".equals(tag)) {
            return new FragmentSaleHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sale_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if ("layout/fragment_scan_0".equals(tag)) {
            return new FragmentScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOPINFO: {
          if ("layout/fragment_stop_info_0".equals(tag)) {
            return new FragmentStopInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stop_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMUPPAYMENT: {
          if ("layout/fragment_sumup_payment_0".equals(tag)) {
            return new FragmentSumupPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sumup_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIP: {
          if ("layout/fragment_trip_0".equals(tag)) {
            return new FragmentTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPINFO: {
          if ("layout/fragment_trip_info_0".equals(tag)) {
            return new FragmentTripInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSION: {
          if ("layout/fragment_version_0".equals(tag)) {
            return new FragmentVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_version is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWERHEADER: {
          if ("layout/navigation_drawer_header_0".equals(tag)) {
            return new NavigationDrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDARYSCREENPRESENTATION: {
          if ("layout/secondary_screen_presentation_0".equals(tag)) {
            return new SecondaryScreenPresentationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for secondary_screen_presentation is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDARYSCREENWELCOME: {
          if ("layout/secondary_screen_welcome_0".equals(tag)) {
            return new SecondaryScreenWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for secondary_screen_welcome is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layoutIds outside the table, because every case in the switch either
    // returns or throws.
    return null;
  }

  /**
   * Variant for several root views: a null or empty array returns null at once, and a known layout
   * needs a tag on its first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method, where 0 means the layout is not one of these 26.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other array elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, where null tags and unknown tags both
   * give 0. Example: "layout-sw480dp-land/fragment_main_0" and "layout/fragment_main_0" both
   * return R.layout.fragment_main.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key gives 0 and never a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id from InnerBrLookup, for example 3 gives "main_view_model"; ids
   * outside 0 to 7 give null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding a fresh base-adapters mapper on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a static nested class, it is initialized only on first access, so its table is built
   * when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 7 and their names mirror the constants in BR, and the two stay in step only if
     * both are changed together.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accounting_view_model");
      sKeys.put(2, "login_view_model");
      sKeys.put(3, "main_view_model");
      sKeys.put(4, "printer_view_model");
      sKeys.put(5, "setup_view_model");
      sKeys.put(6, "splash_view_model");
      sKeys.put(7, "trip_info_view_model");
    }
  }

  /**
   * Tag-to-layout table, also in a nested class initialized on first use. It holds 29 tags for 26
   * layouts, because dialog_print has two tags and fragment_main has three.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // These tag strings must equal those tested in getDataBinder, or getLayoutId would accept a
      // tag that getDataBinder rejects.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/bconn_fragment_setup_0", R.layout.bconn_fragment_setup);
      sKeys.put("layout/dialog_accounting_0", R.layout.dialog_accounting);
      sKeys.put("layout/dialog_alternatives_0", R.layout.dialog_alternatives);
      sKeys.put("layout/dialog_driving_info_0", R.layout.dialog_driving_info);
      // Both dialog_print tags map to the same layout id, so getLayoutId cannot tell the variants
      // apart; only getDataBinder does.
      sKeys.put("layout-sw480dp/dialog_print_0", R.layout.dialog_print);
      sKeys.put("layout/dialog_print_0", R.layout.dialog_print);
      sKeys.put("layout/dialog_printer_status_0", R.layout.dialog_printer_status);
      sKeys.put("layout/dialog_stop_info_0", R.layout.dialog_stop_info);
      sKeys.put("layout/dialog_ticket_info_0", R.layout.dialog_ticket_info);
      sKeys.put("layout/fragment_barcode_scanner_0", R.layout.fragment_barcode_scanner);
      sKeys.put("layout/fragment_ibis_0", R.layout.fragment_ibis);
      sKeys.put("layout/fragment_line_0", R.layout.fragment_line);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      // All three fragment_main tags also map to the single R.layout.fragment_main id.
      sKeys.put("layout-sw480dp/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout-sw480dp-land/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_printer_0", R.layout.fragment_printer);
      sKeys.put("layout/fragment_sale_history_0", R.layout.fragment_sale_history);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_stop_info_0", R.layout.fragment_stop_info);
      sKeys.put("layout/fragment_sumup_payment_0", R.layout.fragment_sumup_payment);
      sKeys.put("layout/fragment_trip_0", R.layout.fragment_trip);
      sKeys.put("layout/fragment_trip_info_0", R.layout.fragment_trip_info);
      sKeys.put("layout/fragment_version_0", R.layout.fragment_version);
      sKeys.put("layout/navigation_drawer_header_0", R.layout.navigation_drawer_header);
      sKeys.put("layout/secondary_screen_presentation_0", R.layout.secondary_screen_presentation);
      sKeys.put("layout/secondary_screen_welcome_0", R.layout.secondary_screen_welcome);
    }
  }
}
