/*
 * Binds one layout of the main screen to a MainViewModel, turning its sixteen LiveData sources
 * into view visibilities and texts. The constructor resolves 133 view slots through the id-to-slot
 * table and the views' binding tags. It hands most views to the FragmentMainBinding base, keeps
 * the rest in private fields, and then schedules a full first bind. Each LiveData change and each
 * new view model sets a bit in a shared dirty bitmask under the object lock. executeBindings later
 * takes that mask, re-reads only the sources whose bits are set, and writes the results to the
 * views. The bottom navigation state decides which content grid is shown, and several lists are
 * read only while their grid is the active one.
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
 * Extends FragmentMainBinding, whose fields receive the views passed to super and whose
 * mMainViewModel is read during binding. This subclass adds the dirty-bit bookkeeping, the
 * LiveData change handlers and the logic that maps view model values onto this layout's views.
 */
public class FragmentMainBindingSw480dpLandImpl extends FragmentMainBinding  {

    /**
     * No included layouts are mapped, so mapBindings resolves every slot from the view id table
     * below and from the view tree itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the bindings array that mapBindings
        // fills. Slots 28 to 132 are found by id here. The lower slots 0 to 27 are not in this
        // table; they are located through the binding tags those views carry, and the constructor
        // clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131427423, 28);
        sViewsWithIds.put(2131427635, 29);
        sViewsWithIds.put(2131427632, 30);
        sViewsWithIds.put(2131428094, 31);
        sViewsWithIds.put(2131428073, 32);
        sViewsWithIds.put(2131428095, 33);
        sViewsWithIds.put(2131428005, 34);
        sViewsWithIds.put(2131427593, 35);
        // The twenty ticket sale buttons take slots 36 to 55 in numbering order. The constructor
        // passes them to the base as button 1, then 10 to 19 (slots 45 to 54), then 2, 20 and 3 to
        // 9. So the slot number and the argument position differ, and both must be kept in step
        // when a button is added.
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
        // The thirty-two buttons of the first direct tariff grid take slots 57 to 88. Like the
        // ticket sale buttons, they are passed to the base in the order 1, 10 to 19, 2, 20 to 29,
        // 3, 30 to 32, then 4 to 9.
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
        // The second direct tariff grid mirrors the first one, using slots 89 to 120 and the same
        // argument order when handed to the base.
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
        // The nine document buttons take slots 121 to 129 and are passed to the base in plain
        // order. Their parent grid, gridDocuments, is slot 22 and is found by tag.
        sViewsWithIds.put(R.id.grid_documents_button_1, 121);
        sViewsWithIds.put(R.id.grid_documents_button_2, 122);
        sViewsWithIds.put(R.id.grid_documents_button_3, 123);
        sViewsWithIds.put(R.id.grid_documents_button_4, 124);
        sViewsWithIds.put(R.id.grid_documents_button_5, 125);
        sViewsWithIds.put(R.id.grid_documents_button_6, 126);
        sViewsWithIds.put(R.id.grid_documents_button_7, 127);
        sViewsWithIds.put(R.id.grid_documents_button_8, 128);
        sViewsWithIds.put(R.id.grid_documents_button_9, 129);
        // Slot 130 is cast to a BottomNavigationView in the constructor. Slots 131 and 132 that
        // follow are passed to the base as ImageViews.
        sViewsWithIds.put(2131427430, 130);
        sViewsWithIds.put(R.id.imageView2, 131);
        sViewsWithIds.put(R.id.imageView3, 132);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visible only when the device LiveData and the user LiveData both hold a value; otherwise
     * GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Visible only in the TICKETS state while the ticket type list is null or empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Hidden in every bottom navigation state except TICKETS, including when the state itself is
     * null.
     */
    @NonNull
    private final android.widget.GridLayout mboundView15;
    /**
     * Visible only in the TIMETABLE state while the current timetable list is null or empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Hidden in every bottom navigation state except TIMETABLE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Visible only in the DIRECT_TARIFF_SALE_1 state while the first direct tariff list is null or
     * empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Shares testBannerVisibility with mboundView23. Both are shown when the user or the device is
     * flagged as test.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    /**
     * Visible only in the DIRECT_TARIFF_SALE_2 state while the second direct tariff list is null
     * or empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView20;
    /**
     * Always set together with mboundView2 from the same visibility value.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView23;
    /**
     * Visible only while the device LiveData or its value is null. It holds mboundView25, which
     * carries the device id text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Receives the text naming the device id setting value. It is rewritten whenever that setting
     * changes.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Visible only while the user LiveData or its value is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    /**
     * Receives the text naming the global username setting value. It is rewritten whenever that
     * setting changes.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mDirtyFlags above and mDirtyFlags_1 here form one bitmask, and both are read and written
     * only under this object's lock. In mDirtyFlags, bits 0x1 to 0x8000 mark LiveData slots 0 to
     * 15 as changed (slot N sets 1 << N), 0x10000 marks a new view model and 0x20000 a full
     * invalidation. Higher bits, and all of mDirtyFlags_1, are only set in executeBindings' local
     * copies as branch markers. Both words start with every bit set until invalidateAll in the
     * constructor narrows them.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 133-entry array whose indexes are the slots from
     * sViewsWithIds or from the views' binding tags. The private constructor then casts each entry
     * to its view type, so a layout whose views differ from these casts fails with a
     * ClassCastException at construction.
     */
    public FragmentMainBindingSw480dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 133, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingSw480dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 tells the base how many LiveData slots to track, matching cases 0 to 15 in
        // onFieldChange and the ids passed to updateLiveDataRegistration. The view arguments
        // follow the base constructor's parameter order, not slot order, and one position receives
        // null, so that base field stays null with this layout.
        super(bindingComponent, root, 16
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[28]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[130]
            , (android.widget.Button) bindings[9]
            , null
            , (android.widget.Button) bindings[35]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.AutoCompleteTextView) bindings[29]
            , (android.widget.ImageButton) bindings[7]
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
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[4]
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
            , (android.widget.AutoCompleteTextView) bindings[32]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[11]
            );
        // Clearing the tags removes the binding markers that let mapBindings find these views,
        // once they are resolved. The same is done for every private mboundView field below and
        // for the other bound views the base received.
        this.allButton.setTag(null);
        this.cancelTicket.setTag(null);
        this.googleMapsButton.setTag(null);
        this.gridDirectTariffSales1.setTag(null);
        this.gridDirectTariffSales2.setTag(null);
        this.gridDocuments.setTag(null);
        this.lineButton.setTag(null);
        this.lockFromLocation.setTag(null);
        // mboundView0 takes slot 0 but is never written by executeBindings; it is only resolved
        // and has its tag cleared.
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
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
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
        // setRootTag attaches this binding to the root view. invalidateAll must come last, because
        // the pass it schedules reads every field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so slot bits still pending are dropped. Nothing is lost,
        // because 0x20000 is part of every mask tested in executeBindings: every block re-reads
        // its source and every view is written. mDirtyFlags_1 is zeroed because it never carries
        // pending work, only markers inside a pass.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind schedules a later executeBindings pass instead of binding now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks both words under the lock. Right after construction this reports true, because
        // invalidateAll left 0x20000 set until the first executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted, the same id that setMainViewModel notifies. A value of
        // another type under that id throws ClassCastException at the cast. Any other id changes
        // nothing and returns false.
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
        // The field is written before the lock is taken, and the pass reads it into a local. Bit
        // 0x10000 appears in every mask, so a new or null model re-reads all sixteen sources. With
        // a null model every getter result is null: mboundView24 and mboundView26 become visible,
        // mboundView1 becomes GONE and the all button shows "X".
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // notifyPropertyChanged informs property-change callbacks registered on this binding. The
        // rebind request then schedules the pass that consumes bit 0x10000.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration during binding, and
        // each case casts to the LiveData type registered under that slot. For example, a change
        // in the bottom navigation state arrives as slot 12 and sets 0x1000. Unknown slots return
        // false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelGetDirectTariffSales2((androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.entities.Tariff>>) object, fieldId);
            case 1 :
                return onChangeMainViewModelGetStopInfos((androidx.lifecycle.MutableLiveData<java.util.List<de.telbezo.ticketprinter.database.entities.StopInfo>>) object, fieldId);
            case 2 :
                return onChangeMainViewModelGetShowAllLocations((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeMainViewModelDevice((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Device>) object, fieldId);
            case 4 :
                return onChangeMainViewModelGlobalUsername((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Setting>) object, fieldId);
            case 5 :
                return onChangeMainViewModelUser((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.User>) object, fieldId);
            case 6 :
                return onChangeMainViewModelGetNextTrip((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Trip>) object, fieldId);
            case 7 :
                return onChangeMainViewModelGetDirectTariffSales1((androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.entities.Tariff>>) object, fieldId);
            case 8 :
                return onChangeMainViewModelGetCurrentLineDirection((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.LineDirection>) object, fieldId);
            case 9 :
                return onChangeMainViewModelGetTicketTypes((androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice>>) object, fieldId);
            case 10 :
                return onChangeMainViewModelDeviceId((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Setting>) object, fieldId);
            case 11 :
                return onChangeMainViewModelGetCurrentTimetables((androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.relations.TimetableWithLocation>>) object, fieldId);
            case 12 :
                return onChangeMainViewModelBottomNavState((androidx.lifecycle.MutableLiveData<de.telbezo.ticketprinter.enums.BottomNavState>) object, fieldId);
            case 13 :
                return onChangeMainViewModelGetSumPriceString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeMainViewModelCurrentCustomer((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Customer>) object, fieldId);
            case 15 :
                return onChangeMainViewModelGetCurrentTrip((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Trip>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler here follows one rule: fieldId 0 sets the slot's single bit under the lock and
     * returns true, so the base schedules a rebind; any other fieldId is ignored and returns
     * false. Slot 0 (0x1) affects only the second tariff grid's empty image, via mask 0x31001.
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
     * Slot 1 (0x2) reaches only the 0x30002 checks, so a stop info change touches the stopInfo
     * visibility and nothing else.
     */
    private boolean onChangeMainViewModelGetStopInfos(androidx.lifecycle.MutableLiveData<java.util.List<de.telbezo.ticketprinter.database.entities.StopInfo>> MainViewModelGetStopInfos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (0x4) reaches only the 0x30004 checks, which rewrite the all button's text.
     */
    private boolean onChangeMainViewModelGetShowAllLocations(androidx.lifecycle.LiveData<java.lang.Boolean> MainViewModelGetShowAllLocations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (0x8) is in masks 0x30028 and 0x30008. A device change updates mboundView24,
     * mboundView1 and both test CardViews.
     */
    private boolean onChangeMainViewModelDevice(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Device> MainViewModelDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (0x10) reaches only the 0x30010 checks, which rebuild the text of mboundView27.
     */
    private boolean onChangeMainViewModelGlobalUsername(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Setting> MainViewModelGlobalUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (0x20) is in masks 0x30028 and 0x30020. A user change updates mboundView26,
     * mboundView1 and both test CardViews.
     */
    private boolean onChangeMainViewModelUser(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.User> MainViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (0x40) reaches only the 0x30040 checks, which set nextTripButton's visibility.
     */
    private boolean onChangeMainViewModelGetNextTrip(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Trip> MainViewModelGetNextTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (0x80) is in masks 0x31a81 and 0x31080. The navigation state is re-read with it, and
     * the list itself is fetched only while the state is DIRECT_TARIFF_SALE_1.
     */
    private boolean onChangeMainViewModelGetDirectTariffSales1(androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.entities.Tariff>> MainViewModelGetDirectTariffSales1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (0x100) reaches only the 0x30100 checks, which rewrite lineButton's text.
     */
    private boolean onChangeMainViewModelGetCurrentLineDirection(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.LineDirection> MainViewModelGetCurrentLineDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 (0x200) is in masks 0x31a81 and 0x31200. The navigation state is re-read, and the
     * ticket type list is fetched only in the TICKETS state.
     */
    private boolean onChangeMainViewModelGetTicketTypes(androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice>> MainViewModelGetTicketTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 (0x400) reaches only the 0x30400 checks, which rebuild the text of mboundView25.
     */
    private boolean onChangeMainViewModelDeviceId(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Setting> MainViewModelDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 (0x800) is in masks 0x31a81 and 0x31800. The timetable list is fetched only in the
     * TIMETABLE state.
     */
    private boolean onChangeMainViewModelGetCurrentTimetables(androidx.lifecycle.LiveData<java.util.List<de.telbezo.ticketprinter.database.relations.TimetableWithLocation>> MainViewModelGetCurrentTimetables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 (0x1000) is part of every navigation mask. A state change recomputes all five grid
     * visibilities and all four empty-list images.
     */
    private boolean onChangeMainViewModelBottomNavState(androidx.lifecycle.MutableLiveData<de.telbezo.ticketprinter.enums.BottomNavState> MainViewModelBottomNavState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 (0x2000) reaches only the 0x32000 checks, which rewrite the sum text.
     */
    private boolean onChangeMainViewModelGetSumPriceString(androidx.lifecycle.LiveData<java.lang.String> MainViewModelGetSumPriceString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 (0x4000) reaches only the 0x34000 checks. A customer change updates the five
     * customer-driven views together.
     */
    private boolean onChangeMainViewModelCurrentCustomer(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Customer> MainViewModelCurrentCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 (0x8000) reaches only the 0x38000 checks, which rewrite textView2.
     */
    private boolean onChangeMainViewModelGetCurrentTrip(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Trip> MainViewModelGetCurrentTrip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Both words are copied and zeroed under one lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being cleared by this one.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The view model is read once into a local, so the whole pass uses one model even if
        // setMainViewModel runs meanwhile; that call's own 0x10000 bit makes the next pass redo
        // everything.
        MainViewModel mainViewModel = mMainViewModel;
        // Every local starts at false, 0 or null and keeps that default when its block is skipped.
        // Each view write at the end is gated by a mask that is equal to, or contained in, the
        // mask of the block computing its value. A default is therefore never written to a view
        // whose inputs did not change.
        boolean isTariffSale1State = false;
        boolean isTicketsState = false;
        Device deviceValue = null;
        int googleMapsButtonVisibility = 0;
        boolean deviceNotNull = false;
        int mboundView26Visibility = 0;
        int nextTripButtonVisibility = 0;
        String sumText = null;
        int lockFromLocationVisibility = 0;
        boolean stopInfosNotNull = false;
        int tripInfoVisibility = 0;
        boolean isTariffSale2State = false;
        String currentTripText = null;
        LineDirection lineDirectionValue = null;
        boolean isTimetableState = false;
        int gridDirectTariffSales1Visibility = 0;
        int mboundView17Visibility = 0;
        String deviceNotRegisteredText = null;
        String userNotFoundText = null;
        int scanVisibility = 0;
        int gridDirectTariffSales2Visibility = 0;
        boolean isTestUser = false;
        List<StopInfo> stopInfosValue = null;
        User userValue = null;
        int cancelTicketVisibility = 0;
        String allButtonText = null;
        boolean lineDirectionChosen = false;
        int mboundView24Visibility = 0;
        int gridDocumentsVisibility = 0;
        int mboundView15Visibility = 0;

        // 0x3ffff covers the sixteen slot bits plus 0x10000 and 0x20000. When none is set, no
        // block runs, no marker is set and every write below is skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {

                // Each block's mask is its own slot bit OR 0x30000, so it runs when its source
                // changed, when a new view model was set, or after invalidateAll. Here 0x30002 is
                // slot 1 (0x2) plus 0x10000 plus 0x20000.
                if ((dirtyFlags & 0x30002L) != 0) {
                        // read MainViewModel.stopInfos
                        MutableLiveData<List<StopInfo>> mainViewModelStopInfos = null;
                        if (mainViewModel != null) {
                            mainViewModelStopInfos = mainViewModel.getStopInfos();
                        }
                        // Registering under slot 1 on every pass that reads the value means a
                        // LiveData replaced by a new view model is the one observed from now on.
                        // Its later changes come back through onFieldChange case 1.
                        updateLiveDataRegistration(1, mainViewModelStopInfos);

                        if (mainViewModelStopInfos != null) {
                            stopInfosValue = mainViewModelStopInfos.getValue();
                        }
                        // Marker 0x8 in dirtyFlags_1 means the list exists and 0x4 means it does
                        // not. Only 0x8 is tested later, so the list's size is read only for a
                        // non-null list.
                        stopInfosNotNull = stopInfosValue != null;
                        if((dirtyFlags & 0x30002L) != 0) {
                                if(stopInfosNotNull) {
                                    dirtyFlags_1 |= 0x8L;
                                }
                                else {
                                    dirtyFlags_1 |= 0x4L;
                                }
                        }
                }

                if ((dirtyFlags & 0x30004L) != 0) {
                        // read MainViewModel.showAllLocations
                        LiveData<Boolean> mainViewModelGetShowAllLocations = null;
                        if (mainViewModel != null) {
                            mainViewModelGetShowAllLocations = mainViewModel.getShowAllLocations();
                        }
                        updateLiveDataRegistration(2, mainViewModelGetShowAllLocations);

                        Boolean showAllLocationsValue = null;
                        if (mainViewModelGetShowAllLocations != null) {
                            showAllLocationsValue = mainViewModelGetShowAllLocations.getValue();
                        }
                        // equals(true) turns a missing value into false. A null LiveData, a null
                        // value or false all give "X", and only true gives "ALL".
                        boolean showAll = showAllLocationsValue != null ? showAllLocationsValue.equals(true) : false;
                        if((dirtyFlags & 0x30004L) != 0) {
                                if(showAll) {
                                    dirtyFlags |= 0x2000000000L;
                                }
                                else {
                                    dirtyFlags |= 0x1000000000L;
                                }
                        }
                        allButtonText = showAll ? "ALL" : "X";
                }

                // Device and user share one block because mboundView1 and the test flag need both
                // values. The mask 0x30028 holds slot 3 (0x8) and slot 5 (0x20).
                if ((dirtyFlags & 0x30028L) != 0) {
                        // read MainViewModel.device and MainViewModel.user
                        LiveData<Device> mainViewModelDevice = null;
                        LiveData<User> mainViewModelUser = null;
                        if (mainViewModel != null) {
                            mainViewModelDevice = mainViewModel.getDevice();
                            mainViewModelUser = mainViewModel.getUser();
                        }
                        updateLiveDataRegistration(3, mainViewModelDevice);
                        updateLiveDataRegistration(5, mainViewModelUser);

                        if (mainViewModelDevice != null) {
                            deviceValue = mainViewModelDevice.getValue();
                        }
                        if (mainViewModelUser != null) {
                            userValue = mainViewModelUser.getValue();
                        }
                        // The device message depends on the device alone, so this narrower 0x30008
                        // check skips it when only the user changed.
                        if((dirtyFlags & 0x30008L) != 0) {
                                boolean deviceMissing = deviceValue == null;
                                if((dirtyFlags & 0x30008L) != 0) {
                                    dirtyFlags |= deviceMissing ? 0x20000000000L : 0x10000000000L;
                                }
                                // read MainViewModel.device.getValue() == null ? View.VISIBLE : View.GONE
                                mboundView24Visibility = deviceMissing ? View.VISIBLE : View.GONE;
                        }
                        // Marker 0x800000000000000 records a present device. userPresent later
                        // tests it, so the user is checked only when a device exists, and with no
                        // device mboundView1 is GONE.
                        deviceNotNull = deviceValue != null;
                        if((dirtyFlags & 0x30028L) != 0) {
                            dirtyFlags |= deviceNotNull ? 0x800000000000000L : 0x400000000000000L;
                        }
                        // A missing user counts as not a test user. The 0x4000000 marker set for
                        // false later gates the device read, so is_test_device is called only when
                        // the user is not a test user. The result is the OR of both flags.
                        isTestUser = userValue != null ? userValue.is_test_user() : false;
                        if((dirtyFlags & 0x30028L) != 0) {
                                if(isTestUser) {
                                    dirtyFlags |= 0x8000000L;
                                }
                                else {
                                    dirtyFlags |= 0x4000000L;
                                }
                        }
                        // The user message depends on the user alone; example: no user value gives
                        // VISIBLE for mboundView26, any user gives GONE.
                        if((dirtyFlags & 0x30020L) != 0) {
                                boolean userMissing = userValue == null;
                                if((dirtyFlags & 0x30020L) != 0) {
                                    dirtyFlags |= userMissing ? 0x20000000L : 0x10000000L;
                                }
                                // read MainViewModel.user.getValue() == null ? View.VISIBLE : View.GONE
                                mboundView26Visibility = userMissing ? View.VISIBLE : View.GONE;
                        }
                }

                if ((dirtyFlags & 0x30010L) != 0) {
                        // read MainViewModel.globalUsername
                        LiveData<Setting> mainViewModelGlobalUsername = null;
                        if (mainViewModel != null) {
                            mainViewModelGlobalUsername = mainViewModel.getGlobalUsername();
                        }
                        updateLiveDataRegistration(4, mainViewModelGlobalUsername);

                        Setting globalUsernameValue = null;
                        if (mainViewModelGlobalUsername != null) {
                            globalUsernameValue = mainViewModelGlobalUsername.getValue();
                        }
                        // The setting's getValue result is placed between the parentheses. If the
                        // setting LiveData or its value is missing, string concatenation inserts
                        // the four letters null there.
                        userNotFoundText = "Profil f\u00fcr Benutzer ("
                            + (globalUsernameValue != null ? globalUsernameValue.getValue() : null)
                            + ") konnte nicht gefunden werden. F\u00fchren Sie ein Update der Fahrplandaten durch und loggen Sie sich erneut ein. Sollte das Problem weiter bestehen, wenden Sie sich bitte an Ihren Administrator.";
                }

                if ((dirtyFlags & 0x30040L) != 0) {
                        // read MainViewModel.nextTrip
                        LiveData<Trip> mainViewModelGetNextTrip = null;
                        if (mainViewModel != null) {
                            mainViewModelGetNextTrip = mainViewModel.getNextTrip();
                        }
                        updateLiveDataRegistration(6, mainViewModelGetNextTrip);

                        // Only whether a next trip exists matters; its fields are not read. A Trip
                        // value gives VISIBLE for nextTripButton, while a null LiveData or null
                        // value gives GONE.
                        boolean hasNextTrip = (mainViewModelGetNextTrip != null ? mainViewModelGetNextTrip.getValue() : null) != null;
                        if((dirtyFlags & 0x30040L) != 0) {
                            dirtyFlags |= hasNextTrip ? 0x20000000000000L : 0x10000000000000L;
                        }
                        // read MainViewModel.nextTrip.getValue() != null ? View.VISIBLE : View.GONE
                        nextTripButtonVisibility = hasNextTrip ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 0x30100L) != 0) {
                        // read MainViewModel.currentLineDirection
                        LiveData<LineDirection> mainViewModelCurrentLineDirection = null;
                        if (mainViewModel != null) {
                            mainViewModelCurrentLineDirection = mainViewModel.getCurrentLineDirection();
                        }
                        updateLiveDataRegistration(8, mainViewModelCurrentLineDirection);

                        if (mainViewModelCurrentLineDirection != null) {
                            lineDirectionValue = mainViewModelCurrentLineDirection.getValue();
                        }
                        // lineDirectionChosen picks the button text later. Marker
                        // 0x200000000000000, set only when it is true, lets getShortDescription be
                        // called only on a non-null direction.
                        lineDirectionChosen = lineDirectionValue != null;
                        if((dirtyFlags & 0x30100L) != 0) {
                                if(lineDirectionChosen) {
                                    dirtyFlags |= 0x200000000000000L;
                                }
                                else {
                                    dirtyFlags |= 0x100000000000000L;
                                }
                        }
                }

                if ((dirtyFlags & 0x30400L) != 0) {
                        // read MainViewModel.deviceId
                        LiveData<Setting> mainViewModelDeviceId = null;
                        if (mainViewModel != null) {
                            mainViewModelDeviceId = mainViewModel.getDeviceId();
                        }
                        updateLiveDataRegistration(10, mainViewModelDeviceId);

                        Setting deviceIdValue = null;
                        if (mainViewModelDeviceId != null) {
                            deviceIdValue = mainViewModelDeviceId.getValue();
                        }
                        // Built like the user text: the device id setting's value goes inside the
                        // parentheses, and a missing setting or value appears as null.
                        deviceNotRegisteredText = "Ihr Ger\u00e4t ("
                            + (deviceIdValue != null ? deviceIdValue.getValue() : null)
                            + ") ist nicht registriert. Bitte wenden Sie sich an Ihren Administrator. Nach erfolgreicher Registrierung m\u00fcssen Sie Ihre Daten \u00fcber den Men\u00fcpunkt 'Fahrplandaten aktualisieren' aktualisieren. Anschlie\u00dfend ist Ihr Ger\u00e4t einsatzbereit.";
                }

                // Mask 0x31a81 joins the navigation state slot (0x1000) with four list slots that
                // matter in only one state: sales 2 (0x1), sales 1 (0x80), ticket types (0x200)
                // and timetables (0x800). A change in any of those lists re-reads the state,
                // because each empty-list image needs both values.
                if ((dirtyFlags & 0x31a81L) != 0) {
                        // read MainViewModel.bottomNavState
                        MutableLiveData<BottomNavState> mainViewModelBottomNavState = null;
                        if (mainViewModel != null) {
                            mainViewModelBottomNavState = mainViewModel.getBottomNavState();
                        }
                        updateLiveDataRegistration(12, mainViewModelBottomNavState);

                        BottomNavState bottomNavStateValue = null;
                        if (mainViewModelBottomNavState != null) {
                            bottomNavStateValue = mainViewModelBottomNavState.getValue();
                        }

                        // Runs for a state change or a ticket type change (0x31200). Marker
                        // 0x200000, set only in the TICKETS state, later allows the ticket type
                        // list to be read. In any other state ticketTypesEmpty stays false, so
                        // mboundView14 stays GONE.
                        if ((dirtyFlags & 0x31200L) != 0) {
                                isTicketsState = bottomNavStateValue == BottomNavState.TICKETS;
                                if((dirtyFlags & 0x31200L) != 0) {
                                    dirtyFlags |= isTicketsState ? 0x200000L : 0x100000L;
                                }
                                if((dirtyFlags & 0x31000L) != 0) {
                                    dirtyFlags_1 |= isTicketsState ? 0x200L : 0x100L;
                                }
                                // When only the ticket types changed, 0x31000 is clear and this
                                // yields VISIBLE, but the write of mboundView15 is gated by
                                // 0x31000, so that value is never applied. With the state bits
                                // set, TICKETS gives VISIBLE and any other state, or null, gives
                                // GONE.
                                mboundView15Visibility = ((dirtyFlags & 0x31000L) != 0 && !isTicketsState) ? View.GONE : View.VISIBLE;
                        }

                        if ((dirtyFlags & 0x31800L) != 0) {
                                // Marker 0x2000000000000000, set only in the TIMETABLE state, is
                                // what later allows the timetable list to be fetched and
                                // registered under slot 11.
                                isTimetableState = bottomNavStateValue == BottomNavState.TIMETABLE;
                                if((dirtyFlags & 0x31000L) != 0) {
                                    dirtyFlags |= isTimetableState ? 0x800000000000L : 0x400000000000L;
                                }
                                if((dirtyFlags & 0x31800L) != 0) {
                                    dirtyFlags |= isTimetableState ? 0x2000000000000000L : 0x1000000000000000L;
                                }
                                mboundView17Visibility = ((dirtyFlags & 0x31000L) != 0 && !isTimetableState) ? View.GONE : View.VISIBLE;
                        }

                        if ((dirtyFlags & 0x31000L) != 0) {
                                // No list affects the documents grid, so its visibility follows
                                // the state directly: DOCUMENTS gives VISIBLE, and any other state
                                // or null gives GONE.
                                boolean isDocumentsState = bottomNavStateValue == BottomNavState.DOCUMENTS;
                                if((dirtyFlags & 0x31000L) != 0) {
                                    dirtyFlags |= isDocumentsState ? 0x200000000L : 0x100000000L;
                                }
                                gridDocumentsVisibility = isDocumentsState ? View.VISIBLE : View.GONE;
                        }

                        if ((dirtyFlags & 0x31001L) != 0) {
                                // Marker 0x80000000000, set only in the DIRECT_TARIFF_SALE_2
                                // state, later gates the fetch of the second tariff list under
                                // slot 0.
                                isTariffSale2State = bottomNavStateValue == BottomNavState.DIRECT_TARIFF_SALE_2;
                                if((dirtyFlags & 0x31001L) != 0) {
                                    dirtyFlags |= isTariffSale2State ? 0x80000000000L : 0x40000000000L;
                                }
                                if((dirtyFlags & 0x31000L) != 0) {
                                    dirtyFlags_1 |= isTariffSale2State ? 0x800L : 0x400L;
                                }
                                gridDirectTariffSales2Visibility = ((dirtyFlags & 0x31000L) != 0 && !isTariffSale2State) ? View.GONE : View.VISIBLE;
                        }

                        if ((dirtyFlags & 0x31080L) != 0) {
                                // Marker 0x8000000000000, set only in the DIRECT_TARIFF_SALE_1
                                // state, later gates the fetch of the first tariff list under slot
                                // 7.
                                isTariffSale1State = bottomNavStateValue == BottomNavState.DIRECT_TARIFF_SALE_1;
                                if((dirtyFlags & 0x31080L) != 0) {
                                    dirtyFlags |= isTariffSale1State ? 0x8000000000000L : 0x4000000000000L;
                                }
                                if((dirtyFlags & 0x31000L) != 0) {
                                    dirtyFlags_1 |= isTariffSale1State ? 0x2L : 0x1L;
                                }
                                gridDirectTariffSales1Visibility = ((dirtyFlags & 0x31000L) != 0 && !isTariffSale1State) ? View.GONE : View.VISIBLE;
                        }
                }

                if ((dirtyFlags & 0x32000L) != 0) {
                        // read MainViewModel.sumPriceString
                        LiveData<String> mainViewModelGetSumPriceString = null;
                        if (mainViewModel != null) {
                            mainViewModelGetSumPriceString = mainViewModel.getSumPriceString();
                        }
                        updateLiveDataRegistration(13, mainViewModelGetSumPriceString);

                        // The sum string is shown after the sigma sign and a space. Example: a
                        // value of "12,50" gives "Σ 12,50", while a missing LiveData or value
                        // gives "Σ null".
                        sumText = "\u03a3 "
                            + (mainViewModelGetSumPriceString != null ? mainViewModelGetSumPriceString.getValue() : null);
                }

                if ((dirtyFlags & 0x34000L) != 0) {
                        // read MainViewModel.currentCustomer
                        LiveData<Customer> mainViewModelCurrentCustomer = null;
                        if (mainViewModel != null) {
                            mainViewModelCurrentCustomer = mainViewModel.getCurrentCustomer();
                        }
                        updateLiveDataRegistration(14, mainViewModelCurrentCustomer);

                        Customer currentCustomerValue = null;
                        if (mainViewModelCurrentCustomer != null) {
                            currentCustomerValue = mainViewModelCurrentCustomer.getValue();
                        }

                        // With no customer, customerId stays 0 and both Booleans stay null, which
                        // safeUnbox turns into false. The result is googleMapsButton VISIBLE (0 is
                        // not 6), scan and lockFromLocation GONE, tripInfo GONE and cancelTicket
                        // INVISIBLE.
                        int customerId = 0;
                        Boolean shopEnabled = null;
                        Boolean enableCancel = null;
                        if (currentCustomerValue != null) {
                            customerId = currentCustomerValue.getCustomer_id();
                            shopEnabled = currentCustomerValue.getShop_enabled();
                            enableCancel = currentCustomerValue.getEnable_cancel();
                        }

                        // The ids are compared literally. Id 6 hides googleMapsButton as
                        // INVISIBLE, which keeps its space in the layout. Id 16 shows
                        // lockFromLocation and id 17 shows scan. Every other id leaves the maps
                        // button visible and the other two GONE.
                        boolean notCustomer6 = customerId != 6;
                        boolean isCustomer17 = customerId == 17;
                        boolean isCustomer16 = customerId == 16;
                        boolean shopEnabledUnboxed = ViewDataBinding.safeUnbox(shopEnabled);
                        boolean cancelEnabled = ViewDataBinding.safeUnbox(enableCancel);
                        if((dirtyFlags & 0x34000L) != 0) {
                            dirtyFlags |= notCustomer6 ? 0x8000000000000000L : 0x4000000000000000L;
                        }
                        if((dirtyFlags & 0x34000L) != 0) {
                            dirtyFlags_1 |= isCustomer17 ? 0x80L : 0x40L;
                        }
                        if((dirtyFlags & 0x34000L) != 0) {
                            dirtyFlags |= isCustomer16 ? 0x80000000000000L : 0x40000000000000L;
                        }
                        if((dirtyFlags & 0x34000L) != 0) {
                            dirtyFlags |= shopEnabledUnboxed ? 0x2000000L : 0x1000000L;
                        }
                        googleMapsButtonVisibility = notCustomer6 ? View.VISIBLE : View.INVISIBLE;
                        scanVisibility = isCustomer17 ? View.VISIBLE : View.GONE;
                        lockFromLocationVisibility = isCustomer16 ? View.VISIBLE : View.GONE;
                        tripInfoVisibility = shopEnabledUnboxed ? View.VISIBLE : View.GONE;
                        if((dirtyFlags & 0x34000L) != 0) {
                            dirtyFlags |= cancelEnabled ? 0x800000L : 0x400000L;
                        }
                        // cancelTicket uses INVISIBLE rather than GONE when disabled, so the
                        // surrounding layout keeps its place either way.
                        cancelTicketVisibility = cancelEnabled ? View.VISIBLE : View.INVISIBLE;
                }

                if ((dirtyFlags & 0x38000L) != 0) {
                        // read MainViewModel.currentTrip
                        LiveData<Trip> mainViewModelGetCurrentTrip = null;
                        if (mainViewModel != null) {
                            mainViewModelGetCurrentTrip = mainViewModel.getCurrentTrip();
                        }
                        updateLiveDataRegistration(15, mainViewModelGetCurrentTrip);

                        Trip currentTripValue = null;
                        if (mainViewModelGetCurrentTrip != null) {
                            currentTripValue = mainViewModelGetCurrentTrip.getValue();
                        }
                        // Without a current trip the text stays null. Otherwise it is whatever the
                        // Trip's toString produces.
                        if (currentTripValue != null) {
                            currentTripText = currentTripValue.toString();
                        }
                }
        }

        // the following values are only read when the state flags above request them
        boolean tariffSales2Empty = false;
        // Bit 0x80000000000 exists only in this local copy and is set only in the
        // DIRECT_TARIFF_SALE_2 state. The list is therefore fetched and its LiveData registered
        // under slot 0 only while that grid is active; in any other state tariffSales2Empty stays
        // false.
        if ((dirtyFlags & 0x80000000000L) != 0) {
                LiveData<List<Tariff>> mainViewModelGetDirectTariffSales2 = null;
                if (mainViewModel != null) {
                    mainViewModelGetDirectTariffSales2 = mainViewModel.getDirectTariffSales2();
                }
                updateLiveDataRegistration(0, mainViewModelGetDirectTariffSales2);

                List<Tariff> directTariffSales2Value = null;
                if (mainViewModelGetDirectTariffSales2 != null) {
                    directTariffSales2Value = mainViewModelGetDirectTariffSales2.getValue();
                }
                // A null LiveData, a null value and an empty list all count as empty; a list of 3
                // tariffs gives false.
                tariffSales2Empty = (directTariffSales2Value != null ? directTariffSales2Value.size() : 0) == 0;
        }

        boolean tariffSales1Empty = false;
        // Same scheme for the first tariff grid: the fetch and the slot 7 registration happen only
        // when the DIRECT_TARIFF_SALE_1 marker was set above.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
                LiveData<List<Tariff>> mainViewModelGetDirectTariffSales1 = null;
                if (mainViewModel != null) {
                    mainViewModelGetDirectTariffSales1 = mainViewModel.getDirectTariffSales1();
                }
                updateLiveDataRegistration(7, mainViewModelGetDirectTariffSales1);

                List<Tariff> directTariffSales1Value = null;
                if (mainViewModelGetDirectTariffSales1 != null) {
                    directTariffSales1Value = mainViewModelGetDirectTariffSales1.getValue();
                }
                tariffSales1Empty = (directTariffSales1Value != null ? directTariffSales1Value.size() : 0) == 0;
        }

        boolean isTestDevice = false;
        // Marker 0x4000000 means the user is not a test user. Only then is the device's own test
        // flag consulted, and deviceValue is checked because it may still be null.
        if ((dirtyFlags & 0x4000000L) != 0 && deviceValue != null) {
                isTestDevice = deviceValue.is_test_device();
        }

        // Only a chosen direction, marked by 0x200000000000000, supplies the short description;
        // otherwise this stays null and the fixed prompt text is used.
        String shortDescription = (dirtyFlags & 0x200000000000000L) != 0 && lineDirectionValue != null ? lineDirectionValue.getShortDescription() : null;

        boolean ticketTypesEmpty = false;
        // Marker 0x200000 comes only from the TICKETS state, so ticket types are fetched and
        // registered under slot 9 only while that state is active.
        if ((dirtyFlags & 0x200000L) != 0) {
                LiveData<List<TicketTypeWithPrice>> mainViewModelGetTicketTypes = null;
                if (mainViewModel != null) {
                    mainViewModelGetTicketTypes = mainViewModel.getTicketTypes();
                }
                updateLiveDataRegistration(9, mainViewModelGetTicketTypes);

                List<TicketTypeWithPrice> ticketTypesValue = null;
                if (mainViewModelGetTicketTypes != null) {
                    ticketTypesValue = mainViewModelGetTicketTypes.getValue();
                }
                ticketTypesEmpty = (ticketTypesValue != null ? ticketTypesValue.size() : 0) == 0;
        }

        boolean timetablesEmpty = false;
        // Marker 0x2000000000000000 comes only from the TIMETABLE state, so timetables are fetched
        // and registered under slot 11 only then.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
                LiveData<List<TimetableWithLocation>> mainViewModelGetCurrentTimetables = null;
                if (mainViewModel != null) {
                    mainViewModelGetCurrentTimetables = mainViewModel.getCurrentTimetables();
                }
                updateLiveDataRegistration(11, mainViewModelGetCurrentTimetables);

                List<TimetableWithLocation> currentTimetablesValue = null;
                if (mainViewModelGetCurrentTimetables != null) {
                    currentTimetablesValue = mainViewModelGetCurrentTimetables.getValue();
                }
                timetablesEmpty = (currentTimetablesValue != null ? currentTimetablesValue.size() : 0) == 0;
        }

        // Marker 0x8 means the list is non-null. A list of size 2 gives true, and an empty list
        // gives false, so stopInfo shows only for a non-empty list.
        boolean hasStopInfos = (dirtyFlags_1 & 0x8L) != 0 && (stopInfosValue != null ? stopInfosValue.size() : 0) > 0;
        // Marker 0x800000000000000 means the device is present, so this becomes true only when
        // both device and user values exist.
        boolean userPresent = (dirtyFlags & 0x800000000000000L) != 0 && userValue != null;

        int mboundView14Visibility = 0;
        if ((dirtyFlags & 0x31200L) != 0) {
                // The empty image needs both conditions; for example TICKETS with an empty list
                // gives VISIBLE, and TICKETS with 4 ticket types gives GONE.
                boolean showNoTicketTypes = isTicketsState && ticketTypesEmpty;
                if((dirtyFlags & 0x31200L) != 0) {
                    dirtyFlags |= showNoTicketTypes ? 0x800000000L : 0x400000000L;
                }
                mboundView14Visibility = showNoTicketTypes ? View.VISIBLE : View.GONE;
        }

        int testBannerVisibility = 0;
        int mboundView1Visibility = 0;
        if ((dirtyFlags & 0x30028L) != 0) {
                // A test user on a normal device gives true without reading the device flag. A
                // normal user on a test device reads is_test_device through marker 0x4000000 and
                // also gives true. Both CardViews share the result.
                boolean showTestBanner = isTestUser || isTestDevice;
                boolean deviceAndUserPresent = deviceNotNull && userPresent;
                if((dirtyFlags & 0x30028L) != 0) {
                    dirtyFlags |= showTestBanner ? 0x200000000000L : 0x100000000000L;
                }
                testBannerVisibility = showTestBanner ? View.VISIBLE : View.GONE;
                mboundView1Visibility = deviceAndUserPresent ? View.VISIBLE : View.GONE;
        }

        int mboundView20Visibility = 0;
        if ((dirtyFlags & 0x31001L) != 0) {
                // Shows the second grid's empty image only when that grid is active and its list
                // is null or empty; any other state keeps it GONE.
                boolean showNoTariffSales2 = isTariffSale2State && tariffSales2Empty;
                if((dirtyFlags & 0x31001L) != 0) {
                    dirtyFlags |= showNoTariffSales2 ? 0x80000L : 0x40000L;
                }
                mboundView20Visibility = showNoTariffSales2 ? View.VISIBLE : View.GONE;
        }

        int mboundView18Visibility = 0;
        if ((dirtyFlags & 0x31080L) != 0) {
                // Shows the first grid's empty image only when that grid is active and its list is
                // null or empty.
                boolean showNoTariffSales1 = isTariffSale1State && tariffSales1Empty;
                if((dirtyFlags & 0x31080L) != 0) {
                    dirtyFlags |= showNoTariffSales1 ? 0x8000000000L : 0x4000000000L;
                }
                mboundView18Visibility = showNoTariffSales1 ? View.VISIBLE : View.GONE;
        }

        // No chosen direction shows the fixed prompt "Linie / Fahrt auswählen"; otherwise the
        // direction's short description is shown. Outside the 0x30100 mask this is null, but then
        // it is not written.
        String lineButtonText = (dirtyFlags & 0x30100L) != 0 ? (!lineDirectionChosen ? "Linie / Fahrt ausw\u00e4hlen" : shortDescription) : null;

        int mboundView16Visibility = 0;
        if ((dirtyFlags & 0x31800L) != 0) {
                // Shows the timetable empty image only in the TIMETABLE state with a null or empty
                // timetable list.
                boolean showNoTimetables = isTimetableState && timetablesEmpty;
                if((dirtyFlags & 0x31800L) != 0) {
                    dirtyFlags |= showNoTimetables ? 0x80000000L : 0x40000000L;
                }
                mboundView16Visibility = showNoTimetables ? View.VISIBLE : View.GONE;
        }

        int stopInfoVisibility = 0;
        if ((dirtyFlags & 0x30002L) != 0) {
                // Both parts are needed: stopInfosNotNull from the block above and hasStopInfos
                // from the size check. A null or empty list gives GONE.
                boolean showStopInfo = stopInfosNotNull && hasStopInfos;
                if((dirtyFlags & 0x30002L) != 0) {
                    dirtyFlags |= showStopInfo ? 0x2000000000000L : 0x1000000000000L;
                }
                stopInfoVisibility = showStopInfo ? View.VISIBLE : View.GONE;
        }

        // Every value is computed before any view is written. Each write is gated by its source's
        // mask, so views whose inputs did not change keep their current state.
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one.
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.allButton, allButtonText);
        }
        // The five customer-driven views always change together, because all their values come
        // from the one customer block.
        if ((dirtyFlags & 0x34000L) != 0) {
            this.cancelTicket.setVisibility(cancelTicketVisibility);
            this.googleMapsButton.setVisibility(googleMapsButtonVisibility);
            this.lockFromLocation.setVisibility(lockFromLocationVisibility);
            this.scan.setVisibility(scanVisibility);
            this.tripInfo.setVisibility(tripInfoVisibility);
        }
        // Each of these five views is VISIBLE only for its own BottomNavState constant, so at most
        // one is VISIBLE at a time. A null state, or any constant not tested above, hides them
        // all.
        if ((dirtyFlags & 0x31000L) != 0) {
            this.gridDirectTariffSales1.setVisibility(gridDirectTariffSales1Visibility);
            this.gridDirectTariffSales2.setVisibility(gridDirectTariffSales2Visibility);
            this.gridDocuments.setVisibility(gridDocumentsVisibility);
            this.mboundView15.setVisibility(mboundView15Visibility);
            this.mboundView17.setVisibility(mboundView17Visibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.lineButton, lineButtonText);
        }
        // mboundView1 and both test CardViews depend on device and user together, so either change
        // rewrites all three.
        if ((dirtyFlags & 0x30028L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(testBannerVisibility);
            this.mboundView23.setVisibility(testBannerVisibility);
        }
        // Written for a state change or a ticket type change, matching the block that computed its
        // value.
        if ((dirtyFlags & 0x31200L) != 0) {
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        if ((dirtyFlags & 0x31800L) != 0) {
            this.mboundView16.setVisibility(mboundView16Visibility);
        }
        if ((dirtyFlags & 0x31080L) != 0) {
            this.mboundView18.setVisibility(mboundView18Visibility);
        }
        if ((dirtyFlags & 0x31001L) != 0) {
            this.mboundView20.setVisibility(mboundView20Visibility);
        }
        // Depends on the device alone, so a user-only change leaves mboundView24 untouched.
        if ((dirtyFlags & 0x30008L) != 0) {
            this.mboundView24.setVisibility(mboundView24Visibility);
        }
        // The device id text is rewritten only when the device id setting, the view model or the
        // full invalidation bit changed.
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, deviceNotRegisteredText);
        }
        // Depends on the user alone, so a device-only change leaves mboundView26 untouched.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.mboundView26.setVisibility(mboundView26Visibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, userNotFoundText);
        }
        // Only the presence of the next trip drives this visibility, as computed in the 0x30040
        // block.
        if ((dirtyFlags & 0x30040L) != 0) {
            this.nextTripButton.setVisibility(nextTripButtonVisibility);
        }
        // stopInfo is written only under the same 0x30002 mask that produced its value and the 0x8
        // marker in dirtyFlags_1.
        if ((dirtyFlags & 0x30002L) != 0) {
            this.stopInfo.setVisibility(stopInfoVisibility);
        }
        // The sum text, including its "Σ " prefix, is rewritten whenever the sum string LiveData
        // reports a change.
        if ((dirtyFlags & 0x32000L) != 0) {
            TextViewBindingAdapter.setText(this.sum, sumText);
        }
        // textView2 receives the current trip's toString result, or null when there is no current
        // trip.
        if ((dirtyFlags & 0x38000L) != 0) {
            TextViewBindingAdapter.setText(this.textView2, currentTripText);
        }
    }
}
