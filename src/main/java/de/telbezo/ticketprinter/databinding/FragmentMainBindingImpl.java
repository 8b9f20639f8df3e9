/*
 * Binds a MainViewModel to the main fragment layout. The constructor maps the layout's views into
 * fields, and each pass of executeBindings sets texts and visibilities from up to seventeen
 * LiveData values of the view model. When an observed LiveData changes, onFieldChange sets that
 * slot's bit in mDirtyFlags. executeBindings then copies and clears the flags and reruns only the
 * blocks whose masks match. setMainViewModel and invalidateAll set bits that every block mask
 * contains, so either one forces a full pass. Bits above bit 18 are set only on local copies
 * inside a pass; they record which branch a condition took, and later steps read some of them to
 * decide whether a list must be fetched at all.
 */
package de.telbezo.ticketprinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.database.entities.Customer;
import de.telbezo.ticketprinter.database.entities.Device;
import de.telbezo.ticketprinter.database.entities.LineDirection;
import de.telbezo.ticketprinter.database.entities.Setting;
import de.telbezo.ticketprinter.database.entities.StopInfo;
import de.telbezo.ticketprinter.database.entities.Tariff;
import de.telbezo.ticketprinter.database.entities.Trip;
import de.telbezo.ticketprinter.database.entities.User;
import de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice;
import de.telbezo.ticketprinter.database.relations.TimetableWithLocation;
import de.telbezo.ticketprinter.enums.BottomNavState;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

import java.util.List;

/**
 * Holds the concrete view fields and the dirty-flag logic for FragmentMainBinding. Unchecked casts
 * are needed because onFieldChange receives each observed LiveData as a plain Object and casts it
 * back to its generic type.
 */
@SuppressWarnings("unchecked")
public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * No included layouts are merged into this binding, so this stays null and mapBindings
     * receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array. The slots it assigns run from 28 to 132; slots
     * 0 to 27 are read by the constructor as the views this binding updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a key with a distinct slot index. The slot number decides which
        // bindings[n] the constructor casts to which view, so changing a value here without
        // changing the constructor would hand the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        // Some keys are written as plain integers instead of R.id references; they are used as
        // they stand. Each still maps to one slot: here slot 28, which the constructor casts to an
        // ImageButton.
        sViewsWithIds.put(2131427423, 28);
        sViewsWithIds.put(2131427635, 29);
        sViewsWithIds.put(2131427632, 30);
        sViewsWithIds.put(2131428073, 31);
        sViewsWithIds.put(2131428005, 32);
        sViewsWithIds.put(2131427593, 33);
        sViewsWithIds.put(2131428094, 34);
        sViewsWithIds.put(2131428095, 35);
        // The twenty ticket sale buttons take slots 36 to 55 in order. The constructor passes them
        // to the superclass as 36, then 45 to 54, then 37, 55 and 38 to 44, so the argument order,
        // not the slot order, decides which superclass parameter gets which button.
        sViewsWithIds.put(R.id.ticket_sale_button_1, 36);
        sViewsWithIds.put(R.id.ticket_sale_button_2, 37);
        sViewsWithIds.put(R.id.ticket_sale_button_3, 38);
        sViewsWithIds.put(R.id.ticket_sale_button_4, 39);
        sViewsWithIds.put(R.id.ticket_sale_button_5, 40);
        sViewsWithIds.put(R.id.ticket_sale_button_6, 41);
        sViewsWithIds.put(R.id.ticket_sale_button_7, 42);
        sViewsWithIds.put(R.id.ticket_sale_button_8, 43);
        sViewsWithIds.put(R.id.ticket_sale_button_9, 44);
        sViewsWithIds.put(R.id.ticket_sale_button_10, 45);
        sViewsWithIds.put(R.id.ticket_sale_button_11, 46);
        sViewsWithIds.put(R.id.ticket_sale_button_12, 47);
        sViewsWithIds.put(R.id.ticket_sale_button_13, 48);
        sViewsWithIds.put(R.id.ticket_sale_button_14, 49);
        sViewsWithIds.put(R.id.ticket_sale_button_15, 50);
        sViewsWithIds.put(R.id.ticket_sale_button_16, 51);
        sViewsWithIds.put(R.id.ticket_sale_button_17, 52);
        sViewsWithIds.put(R.id.ticket_sale_button_18, 53);
        sViewsWithIds.put(R.id.ticket_sale_button_19, 54);
        sViewsWithIds.put(R.id.ticket_sale_button_20, 55);
        sViewsWithIds.put(2131428066, 56);
        // The 32 buttons of the first direct tariff grid take slots 57 to 88. They are passed in
        // the order the names sort as text: button_1, button_10 to button_19, button_2, and so on.
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_1, 57);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_2, 58);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_3, 59);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_4, 60);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_5, 61);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_6, 62);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_7, 63);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_8, 64);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_9, 65);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_10, 66);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_11, 67);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_12, 68);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_13, 69);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_14, 70);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_15, 71);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_16, 72);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_17, 73);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_18, 74);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_19, 75);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_20, 76);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_21, 77);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_22, 78);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_23, 79);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_24, 80);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_25, 81);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_26, 82);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_27, 83);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_28, 84);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_29, 85);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_30, 86);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_31, 87);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_32, 88);
        // Slots 89 to 120 hold the 32 buttons of the second grid, passed in the same text-sorted
        // order as the first grid.
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_1, 89);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_2, 90);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_3, 91);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_4, 92);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_5, 93);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_6, 94);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_7, 95);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_8, 96);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_9, 97);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_10, 98);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_11, 99);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_12, 100);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_13, 101);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_14, 102);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_15, 103);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_16, 104);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_17, 105);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_18, 106);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_19, 107);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_20, 108);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_21, 109);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_22, 110);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_23, 111);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_24, 112);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_25, 113);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_26, 114);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_27, 115);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_28, 116);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_29, 117);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_30, 118);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_31, 119);
        sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_32, 120);
        // The nine document buttons take slots 121 to 129 and are passed in plain numeric order.
        sViewsWithIds.put(R.id.grid_documents_button_1, 121);
        sViewsWithIds.put(R.id.grid_documents_button_2, 122);
        sViewsWithIds.put(R.id.grid_documents_button_3, 123);
        sViewsWithIds.put(R.id.grid_documents_button_4, 124);
        sViewsWithIds.put(R.id.grid_documents_button_5, 125);
        sViewsWithIds.put(R.id.grid_documents_button_6, 126);
        sViewsWithIds.put(R.id.grid_documents_button_7, 127);
        sViewsWithIds.put(R.id.grid_documents_button_8, 128);
        sViewsWithIds.put(R.id.grid_documents_button_9, 129);
        // The constructor casts slot 130 to a BottomNavigationView; the next two entries, slots
        // 131 and 132, become the two ImageViews.
        sViewsWithIds.put(2131427430, 130);
        sViewsWithIds.put(R.id.imageView2, 131);
        sViewsWithIds.put(R.id.imageView3, 132);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only when both the device value and the user value are non-null; see
     * deviceAndUserVisibility in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Visible only while the TICKETS state is active and the ticket type list is null or empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Follows the TICKETS state: VISIBLE while it is active, GONE otherwise.
     */
    @NonNull
    private final android.widget.GridLayout mboundView15;
    /**
     * Empty-timetable indicator, visible only in the TIMETABLE state when there are no timetables.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Follows the TIMETABLE state in the same way mboundView15 follows TICKETS.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Empty indicator for the first direct tariff list, shown only in DIRECT_TARIFF_SALE_1 when
     * that list is null or empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Empty indicator for the second direct tariff list, shown only in DIRECT_TARIFF_SALE_2 when
     * that list is null or empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Card shown when either the user or the device carries the test flag, GONE otherwise.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView23;
    /**
     * Shown only when the device value is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Receives the device-not-registered message, which is built from the deviceId setting.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Shown only when the user value is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    /**
     * Receives the profile-not-found message, which is built from the globalUsername setting.
     */
    @NonNull
    private final android.widget.TextView mboundView27;

    /**
     * Builds a bindings array of 133 slots from root and sViewsWithIds, then hands it to the
     * private constructor. The count must reach past the highest slot used, which is 132.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 133, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. If a slot held a view of another type than the cast
     * expects, construction would fail here with a ClassCastException.
     */
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots. It matches localFieldId 0 to 16 in onFieldChange
        // and the ids passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 17
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[28]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[130]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[33]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.AutoCompleteTextView) bindings[29]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.GridLayout) bindings[19]
            , (android.widget.Button) bindings[57]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[67]
            , (android.widget.Button) bindings[68]
            , (android.widget.Button) bindings[69]
            , (android.widget.Button) bindings[70]
            , (android.widget.Button) bindings[71]
            , (android.widget.Button) bindings[72]
            , (android.widget.Button) bindings[73]
            , (android.widget.Button) bindings[74]
            , (android.widget.Button) bindings[75]
            , (android.widget.Button) bindings[58]
            , (android.widget.Button) bindings[76]
            , (android.widget.Button) bindings[77]
            , (android.widget.Button) bindings[78]
            , (android.widget.Button) bindings[79]
            , (android.widget.Button) bindings[80]
            , (android.widget.Button) bindings[81]
            , (android.widget.Button) bindings[82]
            , (android.widget.Button) bindings[83]
            , (android.widget.Button) bindings[84]
            , (android.widget.Button) bindings[85]
            , (android.widget.Button) bindings[59]
            , (android.widget.Button) bindings[86]
            , (android.widget.Button) bindings[87]
            , (android.widget.Button) bindings[88]
            , (android.widget.Button) bindings[60]
            , (android.widget.Button) bindings[61]
            , (android.widget.Button) bindings[62]
            , (android.widget.Button) bindings[63]
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[65]
            , (android.widget.GridLayout) bindings[21]
            , (android.widget.Button) bindings[89]
            , (android.widget.Button) bindings[98]
            , (android.widget.Button) bindings[99]
            , (android.widget.Button) bindings[100]
            , (android.widget.Button) bindings[101]
            , (android.widget.Button) bindings[102]
            , (android.widget.Button) bindings[103]
            , (android.widget.Button) bindings[104]
            , (android.widget.Button) bindings[105]
            , (android.widget.Button) bindings[106]
            , (android.widget.Button) bindings[107]
            , (android.widget.Button) bindings[90]
            , (android.widget.Button) bindings[108]
            , (android.widget.Button) bindings[109]
            , (android.widget.Button) bindings[110]
            , (android.widget.Button) bindings[111]
            , (android.widget.Button) bindings[112]
            , (android.widget.Button) bindings[113]
            , (android.widget.Button) bindings[114]
            , (android.widget.Button) bindings[115]
            , (android.widget.Button) bindings[116]
            , (android.widget.Button) bindings[117]
            , (android.widget.Button) bindings[91]
            , (android.widget.Button) bindings[118]
            , (android.widget.Button) bindings[119]
            , (android.widget.Button) bindings[120]
            , (android.widget.Button) bindings[92]
            , (android.widget.Button) bindings[93]
            , (android.widget.Button) bindings[94]
            , (android.widget.Button) bindings[95]
            , (android.widget.Button) bindings[96]
            , (android.widget.Button) bindings[97]
            , (android.widget.GridLayout) bindings[22]
            , (android.widget.Button) bindings[121]
            , (android.widget.Button) bindings[122]
            , (android.widget.Button) bindings[123]
            , (android.widget.Button) bindings[124]
            , (android.widget.Button) bindings[125]
            , (android.widget.Button) bindings[126]
            , (android.widget.Button) bindings[127]
            , (android.widget.Button) bindings[128]
            , (android.widget.Button) bindings[129]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.ImageView) bindings[132]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[44]
            , (android.widget.ListView) bindings[56]
            , (android.widget.AutoCompleteTextView) bindings[31]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[11]
            );
        // Clears the tags on the views this binding updates once they have been mapped; from here
        // on, the fields hold the references.
        this.allButton.setTag(null);
        this.cancelTicket.setTag(null);
        this.distanceView.setTag(null);
        this.googleMapsButton.setTag(null);
        this.gridDirectTariffSales1.setTag(null);
        this.gridDirectTariffSales2.setTag(null);
        this.gridDocuments.setTag(null);
        this.lineButton.setTag(null);
        this.lockFromLocation.setTag(null);
        // Views that have no superclass field are kept as private fields so executeBindings can
        // update them. Each one is cast from its fixed slot between 0 and 27.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.GridLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (androidx.cardview.widget.CardView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.nextTripButton.setTag(null);
        this.scan.setTag(null);
        this.stopInfo.setTag(null);
        this.sum.setTag(null);
        this.textView2.setTag(null);
        this.tripInfo.setTag(null);
        // Attaches this binding to the root view before the first pass is requested.
        setRootTag(root);
        // Marks everything dirty and asks for the first pass, so the views get values even if
        // setMainViewModel is never called. With no view model, every LiveData read falls back to
        // null.
        invalidateAll();
    }

    /**
     * Forces a full recompute. Bit 0x40000 is part of every block mask in executeBindings, so all
     * texts and visibilities are rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single-slot bits that were already set;
                // that is fine, because 0x40000 alone reruns every block. The extra word is
                // cleared because outside a pass it only ever holds its initial value.
                mDirtyFlags = 0x40000L;
                mDirtyFlagsExtra = 0x0L;
        }
        // Asks for a pass; the actual view updates happen later, in executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work while either flag word is non-zero. executeBindings zeroes both words
     * under the same lock, so this turns false once a pass has taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, which it routes to setMainViewModel. Any other id returns false,
     * telling the caller the variable does not belong to this layout. An object for id 3 that is
     * not a MainViewModel fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setMainViewModel((de.telbezo.ticketprinter.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable de.telbezo.ticketprinter.viewmodels.MainViewModel MainViewModel) {
        // Stores the view model before the flag is set, so the pass that the flag triggers reads
        // the new instance.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x20000 is included in every block mask, so the next pass re-reads and
            // re-registers each LiveData from the new model.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies listeners of property id 3, the same id that setVariable maps to this view
        // model.
        notifyPropertyChanged(3);
        // Requests the pass that applies the new flag.
        super.requestRebind();
    }

    /**
     * Dispatches a change from observable slot localFieldId to its handler. The slot numbers match
     * the first argument of updateLiveDataRegistration in executeBindings; for example, slot 14 is
     * the sum price string. An unknown slot returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelGetDirectTariffSales2((androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.entities.Tariff>>) object, fieldId);
            case 1 :
                return onChangeMainViewModelGetDistance((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeMainViewModelGetStopInfos((androidx.lifecycle.MutableLiveData<java.util.List<de.telbezo.ticketprinter.database.entities.StopInfo>>) object, fieldId);
            case 3 :
                return onChangeMainViewModelGetShowAllLocations((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMainViewModelDevice((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Device>) object, fieldId);
            case 5 :
                return onChangeMainViewModelGlobalUsername((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Setting>) object, fieldId);
            case 6 :
                return onChangeMainViewModelUser((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.User>) object, fieldId);
            case 7 :
                return onChangeMainViewModelGetNextTrip((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Trip>) object, fieldId);
            case 8 :
                return onChangeMainViewModelGetDirectTariffSales1((androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.entities.Tariff>>) object, fieldId);
            case 9 :
                return onChangeMainViewModelGetCurrentLineDirection((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.LineDirection>) object, fieldId);
            case 10 :
                return onChangeMainViewModelGetTicketTypes((androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice>>) object, fieldId);
            case 11 :
                return onChangeMainViewModelDeviceId((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Setting>) object, fieldId);
            case 12 :
                return onChangeMainViewModelGetCurrentTimetables((androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.relations.TimetableWithLocation>>) object, fieldId);
            case 13 :
                return onChangeMainViewModelBottomNavState((androidx.lifecycle.MutableLiveData<de.telbezo.ticketprinter.enums.BottomNavState>) object, fieldId);
            case 14 :
                return onChangeMainViewModelGetSumPriceString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeMainViewModelCurrentCustomer((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Customer>) object, fieldId);
            case 16 :
                return onChangeMainViewModelGetCurrentTrip((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Trip>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId (here slot 0 gives 0x1) and returns true only for
     * fieldId 0, the whole-value change a LiveData reports. Any other field id leaves the flags
     * untouched and returns false.
     */
    private boolean onChangeMainViewModelGetDirectTariffSales2(androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.entities.Tariff>> MainViewModelGetDirectTariffSales2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which executeBindings tests with mask 0x60002 before it rebuilds the
     * distance text.
     */
    private boolean onChangeMainViewModelGetDistance(androidx.lifecycle.MutableLiveData<java.lang.Double> MainViewModelGetDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which reruns the stop info visibility block.
     */
    private boolean onChangeMainViewModelGetStopInfos(androidx.lifecycle.MutableLiveData<java.util.List<de.telbezo.ticketprinter.database.entities.StopInfo>> MainViewModelGetStopInfos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which rebuilds the ALL/X button text.
     */
    private boolean onChangeMainViewModelGetShowAllLocations(androidx.lifecycle.LiveData<java.lang.Boolean> MainViewModelGetShowAllLocations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10. The device-and-user block reads both values, so a device change also
     * recomputes the test-mode card and the combined device/user visibility.
     */
    private boolean onChangeMainViewModelDevice(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Device> MainViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20 for the profile-not-found text.
     */
    private boolean onChangeMainViewModelGlobalUsername(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Setting> MainViewModelGlobalUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which shares the 0x60050 block with the device slot.
     */
    private boolean onChangeMainViewModelUser(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.User> MainViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80 for the visibility of the next trip button.
     */
    private boolean onChangeMainViewModelGetNextTrip(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Trip> MainViewModelGetNextTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100. Mask 0x62100 lets a change to the first tariff list recompute its empty
     * indicator without touching the section visibilities, which need bit 0x2000.
     */
    private boolean onChangeMainViewModelGetDirectTariffSales1(androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.entities.Tariff>> MainViewModelGetDirectTariffSales1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200 for the line button text.
     */
    private boolean onChangeMainViewModelGetCurrentLineDirection(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.LineDirection> MainViewModelGetCurrentLineDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which is part of both 0x63501 and 0x62400. The navigation state is
     * therefore re-read to decide whether the ticket list matters.
     */
    private boolean onChangeMainViewModelGetTicketTypes(androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice>> MainViewModelGetTicketTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800 for the device-not-registered text.
     */
    private boolean onChangeMainViewModelDeviceId(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Setting> MainViewModelDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which masks 0x63501 and 0x63000 pick up.
     */
    private boolean onChangeMainViewModelGetCurrentTimetables(androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.relations.TimetableWithLocation>> MainViewModelGetCurrentTimetables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, the bit every section visibility depends on. It reaches masks 0x62000,
     * 0x62400, 0x63000, 0x62001 and 0x62100.
     */
    private boolean onChangeMainViewModelBottomNavState(androidx.lifecycle.MutableLiveData<de.telbezo.ticketprinter.enums.BottomNavState> MainViewModelBottomNavState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000 for the Σ sum text.
     */
    private boolean onChangeMainViewModelGetSumPriceString(androidx.lifecycle.LiveData<java.lang.String> MainViewModelGetSumPriceString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which rebuilds the five customer-driven visibilities.
     */
    private boolean onChangeMainViewModelCurrentCustomer(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Customer> MainViewModelCurrentCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, which mask 0x70000 uses for the current trip text.
     */
    private boolean onChangeMainViewModelGetCurrentTrip(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Trip> MainViewModelGetCurrentTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a pass in three stages. First it reads the dirty LiveData values and derives texts and
     * conditions. Then it reads the lists whose branch bits were set. Finally it writes only the
     * views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // The flags are copied and cleared under the lock. A LiveData change that arrives during
        // the pass therefore sets fresh bits in mDirtyFlags, and those bits are kept for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0;
        }
        // The view model is read once into a local, so the whole pass works with one instance even
        // if setMainViewModel is called meanwhile.
        MainViewModel mainViewModel = this.mMainViewModel;
        // Locals start as null, false or 0, and keep that default when their block is skipped.
        // This does no harm, because each view write is guarded by the mask of the block that
        // computes its value. A visibility of 0 equals View.VISIBLE.
        String distanceText = null;
        List<StopInfo> stopInfosValue = null;
        boolean stopInfosNotNull = false;
        String allButtonText = null;
        Device deviceValue = null;
        User userValue = null;
        int deviceMissingVisibility = 0;
        boolean deviceNotNull = false;
        boolean isTestUser = false;
        int userMissingVisibility = 0;
        String profileNotFoundText = null;
        int nextTripVisibility = 0;
        LineDirection lineDirectionValue = null;
        boolean lineDirectionNotNull = false;
        String deviceNotRegisteredText = null;
        boolean stateTickets = false;
        int ticketsVisibility = 0;
        boolean stateTimetable = false;
        int timetableVisibility = 0;
        int documentsVisibility = 0;
        boolean stateDirectTariffSale2 = false;
        int directTariffSale2Visibility = 0;
        boolean stateDirectTariffSale1 = false;
        int directTariffSale1Visibility = 0;
        String sumText = null;
        int googleMapsVisibility = 0;
        int scanVisibility = 0;
        int lockFromLocationVisibility = 0;
        int tripInfoVisibility = 0;
        int cancelTicketVisibility = 0;
        String currentTripText = null;

        // 0x7ffff covers bits 0 to 18: one bit per observable slot (0 to 16), 0x20000 for a new
        // view model and 0x40000 for invalidateAll. Each inner block tests 0x60000 plus its own
        // slot bits, for example 0x60002 for distance.
        if (((0x7ffffL & dirtyFlags) != 0)) {

                if (((dirtyFlags & 0x60002L) != 0)) {
                        MutableLiveData<Double> distance = null;
                        if (mainViewModel != null) {
                            // read mainViewModel.distance
                            distance = mainViewModel.getDistance();
                        }
                        // Registering on every run of this block keeps slot 1 observing the
                        // current model's LiveData; with a null model the slot is registered with
                        // null.
                        updateLiveDataRegistration(1, distance);

                        Double distanceValue = null;
                        if (distance != null) {
                            // read mainViewModel.distance.value
                            distanceValue = distance.getValue();
                        }

                        // A null value leaves distanceText null. Otherwise Double.toString gives
                        // the text, for example 12.5 becomes "12.5".
                        if (distanceValue != null) {
                            // read mainViewModel.distance.value.toString()
                            distanceText = distanceValue.toString();
                        }
                }
                // The stop info list is fetched here, but its size is checked only later, behind a
                // branch bit in the extra word.
                if (((dirtyFlags & 0x60004L) != 0)) {
                        MutableLiveData<List<StopInfo>> stopInfos = null;
                        if (mainViewModel != null) {
                            // read mainViewModel.stopInfos
                            stopInfos = mainViewModel.getStopInfos();
                        }
                        updateLiveDataRegistration(2, stopInfos);

                        if (stopInfos != null) {
                            // read mainViewModel.stopInfos.value
                            stopInfosValue = stopInfos.getValue();
                        }

                        // read mainViewModel.stopInfos.value != null
                        stopInfosNotNull = stopInfosValue != null;
                        // Records in the extra word whether the list exists: 0x10 when it is
                        // non-null, 0x8 when it is null. Bit 0x10 later gates the size check.
                        dirtyFlagsExtra |= stopInfosNotNull ? 0x10L : 0x8L;
                }
                if (((dirtyFlags & 0x60008L) != 0)) {
                        LiveData<Boolean> showAllLocations = null;
                        if (mainViewModel != null) {
                            // read mainViewModel.showAllLocations
                            showAllLocations = mainViewModel.getShowAllLocations();
                        }
                        // Slot 3 is re-registered whenever this block runs, including after a view
                        // model swap.
                        updateLiveDataRegistration(3, showAllLocations);

                        Boolean showAllLocationsValue = null;
                        if (showAllLocations != null) {
                            // read mainViewModel.showAllLocations.value
                            showAllLocationsValue = showAllLocations.getValue();
                        }

                        // read mainViewModel.showAllLocations.value.equals(true)
                        boolean showAll = showAllLocationsValue != null ? showAllLocationsValue.equals(true) : false;
                        // The local bit records the branch. showAll is true only for a non-null
                        // TRUE value; a missing LiveData or a null value counts as false.
                        dirtyFlags |= showAll ? 0x4000000000L : 0x2000000000L;

                    // The button reads "ALL" when all locations are shown and "X" otherwise; for
                    // example, a null value yields "X".
                    allButtonText = showAll ? "ALL" : "X";
                }
                // Device and user share one block, mask 0x60050 (bits 4 and 6), because the
                // test-mode card and the combined visibility need both values. Each missing-value
                // hint below checks only its own bit.
                if (((dirtyFlags & 0x60050L) != 0)) {
                        LiveData<Device> device = null;
                        LiveData<User> user = null;
                        if (mainViewModel != null) {
                            // read mainViewModel.device
                            device = mainViewModel.getDevice();
                            // read mainViewModel.user
                            user = mainViewModel.getUser();
                        }
                        // Both slots are re-registered together, even when only one of them
                        // changed.
                        updateLiveDataRegistration(4, device);
                        updateLiveDataRegistration(6, user);

                        if (device != null) {
                            // read mainViewModel.device.value
                            deviceValue = device.getValue();
                        }
                        if (user != null) {
                            // read mainViewModel.user.value
                            userValue = user.getValue();
                        }
                    // Runs only for a device change or a global bit. A user-only change leaves
                    // deviceMissingVisibility at 0, but the matching view write at mask 0x60010 is
                    // skipped as well.
                    if((dirtyFlags & 0x60010L) != 0) {
                        boolean deviceNull = deviceValue == null;
                        dirtyFlags |= deviceNull ? 0x40000000000L : 0x20000000000L;
                        // the "device not registered" hint is only shown without a device
                        deviceMissingVisibility = deviceNull ? View.VISIBLE : View.GONE;
                    }
                    // A non-null device sets bit 0x1000000000000000. That bit later gates the user
                    // null check, so the combined visibility needs both values.
                    deviceNotNull = deviceValue != null;
                    dirtyFlags |= deviceNotNull ? 0x1000000000000000L : 0x800000000000000L;

                    // A null user leaves isTestUser false.
                    if (userValue != null) {
                        // read mainViewModel.user.value.is_test_user
                        isTestUser = userValue.is_test_user();
                    }
                    // For a user who is not a test user, bit 0x8000000 is set and the device's
                    // test flag is read later. A test user skips that read, because the OR is
                    // already true.
                    dirtyFlags |= isTestUser ? 0x10000000L : 0x8000000L;

                    // Mirrors the device hint: it runs only for the user slot or a global bit, and
                    // gives VISIBLE when the user is null.
                    if((dirtyFlags & 0x60040L) != 0) {
                        boolean userNull = userValue == null;
                        dirtyFlags |= userNull ? 0x40000000L : 0x20000000L;
                        userMissingVisibility = userNull ? View.VISIBLE : View.GONE;
                    }
                }
                // Rebuilt on slot 5 or a global bit. The message embeds the setting's value
                // between parentheses.
                if (((dirtyFlags & 0x60020L) != 0)) {
                        LiveData<Setting> globalUsername = null;
                        if (mainViewModel != null) {
                            // read mainViewModel.globalUsername
                            globalUsername = mainViewModel.getGlobalUsername();
                        }
                        updateLiveDataRegistration(5, globalUsername);

                        Setting globalUsernameValue = null;
                        if (globalUsername != null) {
                            // read mainViewModel.globalUsername.value
                            globalUsernameValue = globalUsername.getValue();
                        }

                        // read ("Profil für Benutzer (") + (mainViewModel.globalUsername.value.value)
                        String profileNotFoundPrefix = "Profil für Benutzer (" + (globalUsernameValue != null ? globalUsernameValue.getValue() : null);
                        // If the LiveData, the setting or its value is null, Java string
                        // concatenation inserts the text null, giving "(null)" in the message.
                        profileNotFoundText = profileNotFoundPrefix + ") konnte nicht gefunden werden. Führen Sie ein Update der Fahrplandaten durch und loggen Sie sich erneut ein. Sollte das Problem weiter bestehen, wenden Sie sich bitte an Ihren Administrator.";
                }
                // For the next trip, only whether it is null matters; its content is not read.
                if (((dirtyFlags & 0x60080L) != 0)) {
                        LiveData<Trip> nextTrip = null;
                        if (mainViewModel != null) {
                            // read mainViewModel.getNextTrip
                            nextTrip = mainViewModel.getNextTrip();
                        }
                        updateLiveDataRegistration(7, nextTrip);

                        // read mainViewModel.getNextTrip.value != null
                        boolean nextTripNotNull = (nextTrip != null ? nextTrip.getValue() : null) != null;
                        dirtyFlags |= nextTripNotNull ? 0x40000000000000L : 0x20000000000000L;

                    // VISIBLE when a next trip exists; GONE when either the LiveData or its value
                    // is null.
                    nextTripVisibility = nextTripNotNull ? View.VISIBLE : View.GONE;
                }
                if (((dirtyFlags & 0x60200L) != 0)) {
                        LiveData<LineDirection> currentLineDirection = null;
                        if (mainViewModel != null) {
                            // read mainViewModel.getCurrentLineDirection
                            currentLineDirection = mainViewModel.getCurrentLineDirection();
                        }
                        // Slot 9 is re-registered on every run of this block.
                        updateLiveDataRegistration(9, currentLineDirection);

                        if (currentLineDirection != null) {
                            // read mainViewModel.getCurrentLineDirection.value
                            lineDirectionValue = currentLineDirection.getValue();
                        }

                        // read mainViewModel.getCurrentLineDirection.value != null
                        lineDirectionNotNull = lineDirectionValue != null;
                        // Bit 0x400000000000000 marks a non-null direction, so its short
                        // description is fetched in the second stage. The line button text is
                        // chosen after that.
                        dirtyFlags |= lineDirectionNotNull ? 0x400000000000000L : 0x200000000000000L;
                }
                // Rebuilt on slot 11 or a global bit. As with the profile message, a missing
                // setting shows as "(null)".
                if (((dirtyFlags & 0x60800L) != 0)) {
                        LiveData<Setting> deviceId = null;
                        if (mainViewModel != null) {
                            // read mainViewModel.deviceId
                            deviceId = mainViewModel.getDeviceId();
                        }
                        updateLiveDataRegistration(11, deviceId);

                        Setting deviceIdValue = null;
                        if (deviceId != null) {
                            // read mainViewModel.deviceId.value
                            deviceIdValue = deviceId.getValue();
                        }

                        // read ("Ihr Gerät (") + (mainViewModel.deviceId.value.value)
                        String deviceNotRegisteredPrefix = "Ihr Gerät (" + (deviceIdValue != null ? deviceIdValue.getValue() : null);
                        deviceNotRegisteredText = deviceNotRegisteredPrefix + ") ist nicht registriert. Bitte wenden Sie sich an Ihren Administrator. Nach erfolgreicher Registrierung müssen Sie Ihre Daten über den Menüpunkt 'Fahrplandaten aktualisieren' aktualisieren. Anschließend ist Ihr Gerät einsatzbereit.";
                }
                // 0x63501 combines the global bits with slot 13 (the navigation state) and slots
                // 0, 8, 10 and 12 (the four lists). Each list's empty indicator also depends on
                // the navigation state, so the state is re-read whenever any of them changes.
                if (((dirtyFlags & 0x63501L) != 0)) {
                        MutableLiveData<BottomNavState> bottomNavState = null;
                        if (mainViewModel != null) {
                            // read mainViewModel.bottomNavState
                            bottomNavState = mainViewModel.getBottomNavState();
                        }
                        updateLiveDataRegistration(13, bottomNavState);

                        // A null state matches none of the enum constants tested below, so every
                        // section view becomes GONE.
                        BottomNavState bottomNavStateValue = null;
                        if (bottomNavState != null) {
                            // read mainViewModel.bottomNavState.value
                            bottomNavStateValue = bottomNavState.getValue();
                        }

                    // Computed for a change of the state or of the ticket types. The section's own
                    // visibility is set only for a state change (0x62000); when TICKETS is active
                    // it stays at 0, which is VISIBLE.
                    if((dirtyFlags & 0x62400L) != 0) {
                        stateTickets = bottomNavStateValue == BottomNavState.TICKETS;
                        // Bit 0x400000 marks TICKETS as active and gates the read of the ticket
                        // type list further down.
                        dirtyFlags |= stateTickets ? 0x400000L : 0x200000L;
                        if((dirtyFlags & 0x62000L) != 0) {
                            dirtyFlagsExtra |= stateTickets ? 0x400L : 0x200L;
                            if (!stateTickets) {
                                ticketsVisibility = View.GONE;
                            }
                        }
                    }
                    // The timetable section follows the same pattern; bit 0x4000000000000000 marks
                    // the TIMETABLE state and gates the read of the timetable list.
                    if((dirtyFlags & 0x63000L) != 0) {
                        stateTimetable = bottomNavStateValue == BottomNavState.TIMETABLE;
                        if((dirtyFlags & 0x62000L) != 0) {
                            dirtyFlags |= stateTimetable ? 0x1000000000000L : 0x800000000000L;
                        }
                        dirtyFlags |= stateTimetable ? 0x4000000000000000L : 0x2000000000000000L;
                        if((dirtyFlags & 0x62000L) != 0 && !stateTimetable) {
                            timetableVisibility = View.GONE;
                        }
                    }
                    // The documents section depends only on the state, so only a state change
                    // (0x62000) recomputes it.
                    if((dirtyFlags & 0x62000L) != 0) {
                        boolean stateDocuments = bottomNavStateValue == BottomNavState.DOCUMENTS;
                        dirtyFlags |= stateDocuments ? 0x400000000L : 0x200000000L;
                        documentsVisibility = stateDocuments ? View.VISIBLE : View.GONE;
                    }
                    // Computed for a state change or a change on slot 0. Bit 0x100000000000 marks
                    // DIRECT_TARIFF_SALE_2 as active and gates the read of that list.
                    if((dirtyFlags & 0x62001L) != 0) {
                        stateDirectTariffSale2 = bottomNavStateValue == BottomNavState.DIRECT_TARIFF_SALE_2;
                        dirtyFlags |= stateDirectTariffSale2 ? 0x100000000000L : 0x80000000000L;
                        if((dirtyFlags & 0x62000L) != 0) {
                            dirtyFlagsExtra |= stateDirectTariffSale2 ? 0x1000L : 0x800L;
                            if (!stateDirectTariffSale2) {
                                directTariffSale2Visibility = View.GONE;
                            }
                        }
                    }
                    // Computed for a state change or a change on slot 8; bit 0x10000000000000
                    // gates the read of that list. Example: in state DIRECT_TARIFF_SALE_1 this
                    // grid becomes VISIBLE, while the other four section flags are false and their
                    // views GONE.
                    if((dirtyFlags & 0x62100L) != 0) {
                        stateDirectTariffSale1 = bottomNavStateValue == BottomNavState.DIRECT_TARIFF_SALE_1;
                        dirtyFlags |= stateDirectTariffSale1 ? 0x10000000000000L : 0x8000000000000L;
                        if((dirtyFlags & 0x62000L) != 0) {
                            dirtyFlagsExtra |= stateDirectTariffSale1 ? 0x4L : 0x2L;
                            directTariffSale1Visibility = stateDirectTariffSale1 ? View.VISIBLE : View.GONE;
                        }
                    }
                }
                if (((dirtyFlags & 0x64000L) != 0)) {
                        LiveData<String> sumPriceString = null;
                        if (mainViewModel != null) {
                            // read mainViewModel.getSumPriceString
                            sumPriceString = mainViewModel.getSumPriceString();
                        }
                        // Slot 14 is registered on every run of this block.
                        updateLiveDataRegistration(14, sumPriceString);

                        // read ("Σ ") + (mainViewModel.getSumPriceString.value)
                        sumText = "Σ " + (sumPriceString != null ? sumPriceString.getValue() : null);
                }
                // All five customer-driven visibilities are rebuilt together from one customer
                // value, on slot 15 or a global bit.
                if (((dirtyFlags & 0x68000L) != 0)) {
                        LiveData<Customer> currentCustomer = null;
                        if (mainViewModel != null) {
                            // read mainViewModel.currentCustomer
                            currentCustomer = mainViewModel.getCurrentCustomer();
                        }
                        updateLiveDataRegistration(15, currentCustomer);

                        Customer currentCustomerValue = null;
                        if (currentCustomer != null) {
                            // read mainViewModel.currentCustomer.value
                            currentCustomerValue = currentCustomer.getValue();
                        }

                        // Without a customer, the id falls back to 0 and both flags to null. Id 0
                        // matches none of 6, 16 or 17, so the tests below all take their default
                        // branch.
                        int customerId = 0;
                        Boolean shopEnabled = null;
                        Boolean enableCancel = null;
                        if (currentCustomerValue != null) {
                            customerId = currentCustomerValue.getCustomer_id();
                            shopEnabled = currentCustomerValue.getShop_enabled();
                            enableCancel = currentCustomerValue.getEnable_cancel();
                        }

                        // The three id tests drive independent views: not 6, exactly 17 and
                        // exactly 16. Example: id 17 shows scan, hides lockFromLocation, and
                        // leaves the id-6 button VISIBLE.
                        boolean customerIdNot6 = customerId != 6;
                        boolean customerId17 = customerId == 17;
                        boolean customerId16 = customerId == 16;
                        // safeUnbox turns a null Boolean into false. A customer without these
                        // flags therefore hides tripInfo and makes cancelTicket INVISIBLE.
                        boolean shopEnabledValue = ViewDataBinding.safeUnbox(shopEnabled);
                        boolean enableCancelValue = ViewDataBinding.safeUnbox(enableCancel);
                        if (customerIdNot6) {
                            dirtyFlagsExtra |= 0x1L;
                        }
                        else {
                            dirtyFlags |= 0x8000000000000000L;
                        }
                        dirtyFlagsExtra |= customerId17 ? 0x100L : 0x80L;
                        dirtyFlags |= customerId16 ? 0x100000000000000L : 0x80000000000000L;
                        dirtyFlags |= shopEnabledValue ? 0x4000000L : 0x2000000L;

                    // Id 6 makes this button INVISIBLE, which keeps its layout space. The scan and
                    // lock buttons use GONE and give up their space.
                    googleMapsVisibility = customerIdNot6 ? View.VISIBLE : View.INVISIBLE;
                    scanVisibility = customerId17 ? View.VISIBLE : View.GONE;
                    lockFromLocationVisibility = customerId16 ? View.VISIBLE : View.GONE;
                    tripInfoVisibility = shopEnabledValue ? View.VISIBLE : View.GONE;

                        dirtyFlags |= enableCancelValue ? 0x1000000L : 0x800000L;
                        // INVISIBLE rather than GONE keeps the cancel button's space when
                        // cancelling is disabled.
                        cancelTicketVisibility = enableCancelValue ? View.VISIBLE : View.INVISIBLE;
                }
                // The current trip text comes from Trip.toString; a null trip leaves the text
                // null.
                if (((dirtyFlags & 0x70000L) != 0)) {
                        LiveData<Trip> currentTrip = null;
                        if (mainViewModel != null) {
                            // read mainViewModel.getCurrentTrip
                            currentTrip = mainViewModel.getCurrentTrip();
                        }
                        updateLiveDataRegistration(16, currentTrip);

                        Trip currentTripValue = null;
                        if (currentTrip != null) {
                            // read mainViewModel.getCurrentTrip.value
                            currentTripValue = currentTrip.getValue();
                        }

                        if (currentTripValue != null) {
                            // read mainViewModel.getCurrentTrip.value.toString()
                            currentTripText = currentTripValue.toString();
                        }
                }
        }

        // Second stage: each list below is read and registered only when its branch bit from the
        // first stage is set. A list for an inactive section is not fetched on this pass.
        boolean directTariffSales2Empty = false;
        if ((dirtyFlags & 0x100000000000L) != 0) {
            LiveData<List<Tariff>> directTariffSales2 = null;
            if (mainViewModel != null) {
                directTariffSales2 = mainViewModel.getDirectTariffSales2();
            }
            // Slot 0 is registered only on passes where DIRECT_TARIFF_SALE_2 is active.
            updateLiveDataRegistration(0, directTariffSales2);
            List<Tariff> directTariffSales2Value = null;
            if (directTariffSales2 != null) {
                directTariffSales2Value = directTariffSales2.getValue();
            }
            // A null list counts as size 0, so a null list and an empty list both give true.
            directTariffSales2Empty = (directTariffSales2Value != null ? directTariffSales2Value.size() : 0) == 0;
        }
        boolean directTariffSales1Empty = false;
        // The same check for the first list, gated on bit 0x10000000000000 (DIRECT_TARIFF_SALE_1
        // active) and registered on slot 8.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            LiveData<List<Tariff>> directTariffSales1 = null;
            if (mainViewModel != null) {
                directTariffSales1 = mainViewModel.getDirectTariffSales1();
            }
            updateLiveDataRegistration(8, directTariffSales1);
            List<Tariff> directTariffSales1Value = null;
            if (directTariffSales1 != null) {
                directTariffSales1Value = directTariffSales1.getValue();
            }
            directTariffSales1Empty = (directTariffSales1Value != null ? directTariffSales1Value.size() : 0) == 0;
        }
        // The device's test flag is read only when the user is not a test user (bit 0x8000000) and
        // a device exists.
        boolean isTestDevice = false;
        if ((dirtyFlags & 0x8000000L) != 0 && deviceValue != null) {
            isTestDevice = deviceValue.is_test_device();
        }
        String shortDescription = null;
        // The short description is fetched only for a non-null line direction, as recorded by bit
        // 0x400000000000000.
        if ((dirtyFlags & 0x400000000000000L) != 0 && lineDirectionValue != null) {
            shortDescription = lineDirectionValue.getShortDescription();
        }
        boolean ticketTypesEmpty = false;
        // Ticket types are read only while TICKETS is active (bit 0x400000); slot 10 is registered
        // on those passes only.
        if ((dirtyFlags & 0x400000L) != 0) {
            LiveData<List<TicketTypeWithPrice>> ticketTypes = null;
            if (mainViewModel != null) {
                ticketTypes = mainViewModel.getTicketTypes();
            }
            updateLiveDataRegistration(10, ticketTypes);
            List<TicketTypeWithPrice> ticketTypesValue = null;
            if (ticketTypes != null) {
                ticketTypesValue = ticketTypes.getValue();
            }
            ticketTypesEmpty = (ticketTypesValue != null ? ticketTypesValue.size() : 0) == 0;
        }
        boolean timetablesEmpty = false;
        // Timetables are read only while TIMETABLE is active, gated on 0x4000000000000000 and
        // registered on slot 12.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
            LiveData<List<TimetableWithLocation>> currentTimetables = null;
            if (mainViewModel != null) {
                currentTimetables = mainViewModel.getCurrentTimetables();
            }
            updateLiveDataRegistration(12, currentTimetables);
            List<TimetableWithLocation> currentTimetablesValue = null;
            if (currentTimetables != null) {
                currentTimetablesValue = currentTimetables.getValue();
            }
            timetablesEmpty = (currentTimetablesValue != null ? currentTimetablesValue.size() : 0) == 0;
        }
        // The size check runs only when extra bit 0x10 says the stop info list is non-null; an
        // empty list gives false.
        boolean stopInfosNotEmpty = (dirtyFlagsExtra & 0x10L) != 0 && (stopInfosValue != null ? stopInfosValue.size() : 0) > 0;
        // userNotNull is evaluated only when a device value exists (bit 0x1000000000000000);
        // otherwise it stays false.
        boolean userNotNull = (dirtyFlags & 0x1000000000000000L) != 0 && userValue != null;

        // Third stage: the branch results are combined into final visibilities.
        int ticketTypesEmptyVisibility = 0;
        if ((dirtyFlags & 0x62400L) != 0) {
            // Outside the TICKETS state the empty indicator is forced off, whatever the list
            // holds. For example, an empty list while in DOCUMENTS still leaves it GONE.
            if (!stateTickets) {
                ticketTypesEmpty = false;
            }
            dirtyFlags |= ticketTypesEmpty ? 0x1000000000L : 0x800000000L;
            ticketTypesEmptyVisibility = ticketTypesEmpty ? View.VISIBLE : View.GONE;
        }
        int testModeVisibility = 0;
        int deviceAndUserVisibility = 0;
        // Test mode is the OR of the user and device flags. A test user alone is enough, since
        // isTestDevice was not read in that case.
        if ((dirtyFlags & 0x60050L) != 0) {
            boolean isTestMode = isTestUser || isTestDevice;
            // Forcing false here turns the combined visibility into an AND: both device and user
            // must be present. Example: device set but user null gives GONE.
            if (!deviceNotNull) {
                userNotNull = false;
            }
            dirtyFlags |= isTestMode ? 0x400000000000L : 0x200000000000L;
            testModeVisibility = isTestMode ? View.VISIBLE : View.GONE;
            deviceAndUserVisibility = userNotNull ? View.VISIBLE : View.GONE;
        }
        int directTariffSales2EmptyVisibility = 0;
        // The same forcing rule for the second tariff list indicator: it shows only in
        // DIRECT_TARIFF_SALE_2 with a null or empty list.
        if ((dirtyFlags & 0x62001L) != 0) {
            if (!stateDirectTariffSale2) {
                directTariffSales2Empty = false;
            }
            dirtyFlags |= directTariffSales2Empty ? 0x100000L : 0x80000L;
            directTariffSales2EmptyVisibility = directTariffSales2Empty ? View.VISIBLE : View.GONE;
        }
        int directTariffSales1EmptyVisibility = 0;
        // The same rule for the first tariff list indicator, which shows only in
        // DIRECT_TARIFF_SALE_1 with a null or empty list.
        if ((dirtyFlags & 0x62100L) != 0) {
            if (!stateDirectTariffSale1) {
                directTariffSales1Empty = false;
            }
            dirtyFlags |= directTariffSales1Empty ? 0x10000000000L : 0x8000000000L;
            directTariffSales1EmptyVisibility = directTariffSales1Empty ? View.VISIBLE : View.GONE;
        }
        String lineButtonText = null;
        // Falls back to a fixed prompt when no line direction is set. A direction whose short
        // description is null gives a null text.
        if ((dirtyFlags & 0x60200L) != 0) {
            lineButtonText = lineDirectionNotNull ? shortDescription : "Linie / Fahrt auswählen";
        }
        int timetablesEmptyVisibility = 0;
        // The timetable indicator shows only in TIMETABLE and only with a null or empty list.
        if ((dirtyFlags & 0x63000L) != 0) {
            if (!stateTimetable) {
                timetablesEmpty = false;
            }
            dirtyFlags |= timetablesEmpty ? 0x100000000L : 0x80000000L;
            timetablesEmptyVisibility = timetablesEmpty ? View.VISIBLE : View.GONE;
        }
        int stopInfoVisibility = 0;
        // The stop info view is visible only for a non-null, non-empty list. For example, one
        // entry gives VISIBLE, while null or zero entries give GONE.
        if ((dirtyFlags & 0x60004L) != 0) {
            if (!stopInfosNotNull) {
                stopInfosNotEmpty = false;
            }
            dirtyFlags |= stopInfosNotEmpty ? 0x4000000000000L : 0x2000000000000L;
            stopInfoVisibility = stopInfosNotEmpty ? View.VISIBLE : View.GONE;
        }

        // View writes follow. Each view is updated only when its block's mask matched, so views
        // whose inputs did not change are not touched.
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.allButton, allButtonText);
        }
        // The five customer-driven views are written together under the customer mask.
        if ((dirtyFlags & 0x68000L) != 0) {
            this.cancelTicket.setVisibility(cancelTicketVisibility);
            this.googleMapsButton.setVisibility(googleMapsVisibility);
            this.lockFromLocation.setVisibility(lockFromLocationVisibility);
            this.scan.setVisibility(scanVisibility);
            this.tripInfo.setVisibility(tripInfoVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.distanceView, distanceText);
        }
        // The five section views change only with the navigation state. For each of the five
        // tested states exactly one of them is VISIBLE; for a null state all are GONE.
        if ((dirtyFlags & 0x62000L) != 0) {
            this.gridDirectTariffSales1.setVisibility(directTariffSale1Visibility);
            this.gridDirectTariffSales2.setVisibility(directTariffSale2Visibility);
            this.gridDocuments.setVisibility(documentsVisibility);
            this.mboundView15.setVisibility(ticketsVisibility);
            this.mboundView17.setVisibility(timetableVisibility);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewBindingAdapter.setText(this.lineButton, lineButtonText);
        }
        // The combined device/user container and the test-mode card share the 0x60050 mask.
        if ((dirtyFlags & 0x60050L) != 0) {
            this.mboundView1.setVisibility(deviceAndUserVisibility);
            this.mboundView23.setVisibility(testModeVisibility);
        }
        // The ticket-empty indicator is written for a state change or a ticket type change.
        if ((dirtyFlags & 0x62400L) != 0) {
            this.mboundView14.setVisibility(ticketTypesEmptyVisibility);
        }
        if ((dirtyFlags & 0x63000L) != 0) {
            this.mboundView16.setVisibility(timetablesEmptyVisibility);
        }
        if ((dirtyFlags & 0x62100L) != 0) {
            this.mboundView18.setVisibility(directTariffSales1EmptyVisibility);
        }
        if ((dirtyFlags & 0x62001L) != 0) {
            this.mboundView20.setVisibility(directTariffSales2EmptyVisibility);
        }
        // Each missing-value hint uses its own bit, so a user change does not rewrite the device
        // hint, and the reverse.
        if ((dirtyFlags & 0x60010L) != 0) {
            this.mboundView24.setVisibility(deviceMissingVisibility);
        }
        // The message for an unregistered device is written on slot 11 or a global change.
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, deviceNotRegisteredText);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.mboundView26.setVisibility(userMissingVisibility);
        }
        // The profile message is written on slot 5 or a global change.
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, profileNotFoundText);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            this.nextTripButton.setVisibility(nextTripVisibility);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.stopInfo.setVisibility(stopInfoVisibility);
        }
        // The Σ sum text is written on slot 14 or a global change.
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.sum, sumText);
        }
        // The current trip text goes to textView2 on slot 16 or a global change.
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, currentTripText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both flag words start with every bit set, and the constructor's invalidateAll then replaces
     * mDirtyFlags with 0x40000 and clears mDirtyFlagsExtra. Bits 0 to 18 of mDirtyFlags come from
     * the handlers and setters; higher bits and the extra word are set only on the local copies
     * inside executeBindings.
     */
    private  long mDirtyFlagsExtra = 0xffffffffffffffffL;
}
