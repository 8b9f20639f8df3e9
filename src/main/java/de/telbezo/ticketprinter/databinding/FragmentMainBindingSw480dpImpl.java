/*
 * Mirrors the state held by a MainViewModel onto one fragment layout: tab grids, empty-list
 * images, panels for a missing device or user, and button texts and visibilities. A change arrives
 * either through setMainViewModel or through one of sixteen observed LiveData fields, and each one
 * sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, recomputes only the values whose inputs are marked,
 * re-registers the LiveData it reads and writes the results to the views. Outside the constructor,
 * every read and write of the two dirty words is synchronized on this.
 */
package de.telbezo.ticketprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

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
 * Binds a layout's views to a MainViewModel through the view fields declared in
 * FragmentMainBinding, plus fourteen private views that only this class touches. The superclass
 * receives its views through the constructor, while the mboundView fields hold views that are
 * reached only by their slot in the mapped view array.
 */
public class FragmentMainBindingSw480dpImpl extends FragmentMainBinding
{
    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 28 to 132 of the array that mapBindings fills. Slots 0 to 27 are used
     * for views that carry bound expressions, which mapBindings locates by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Low word of pending work. Bits 0 to 15 each stand for the observed LiveData with the same
     * localFieldId, bit 16 (0x10000) stands for a new view model, and bit 17 (0x20000) for
     * invalidateAll. Higher bits are set only on the local copy inside executeBindings, where they
     * record which branch a condition took so that later steps know which values to load.
     */
    private long mDirtyFlags;
    /**
     * Second word of pending work. Handlers never set bits in it. Inside executeBindings its local
     * copy holds extra branch bits, and 0x8 there marks a non-null stop-info list and gates the
     * size check.
     */
    private long mDirtyFlags_1;
    /**
     * Cast once from the mapped array in the constructor and never reassigned, so these slot
     * indexes must match the ones mapBindings produces for this layout.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView14;
    private final GridLayout mboundView15;
    private final ImageView mboundView16;
    private final LinearLayout mboundView17;
    private final ImageView mboundView18;
    private final CardView mboundView2;
    private final ImageView mboundView20;
    private final CardView mboundView23;
    private final LinearLayout mboundView24;
    private final TextView mboundView25;
    private final LinearLayout mboundView26;
    private final TextView mboundView27;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131427423, 28);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(2131427635, 29);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(2131427632, 30);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(2131428073, 31);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(2131427593, 32);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(2131428005, 33);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(2131428094, 34);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(2131428095, 35);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_1, 36);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_2, 37);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_3, 38);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_4, 39);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_5, 40);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_6, 41);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_7, 42);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_8, 43);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_9, 44);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_10, 45);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_11, 46);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_12, 47);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_13, 48);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_14, 49);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_15, 50);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_16, 51);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_17, 52);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_18, 53);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_19, 54);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.ticket_sale_button_20, 55);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(2131428066, 56);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_1, 57);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_2, 58);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_3, 59);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_4, 60);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_5, 61);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_6, 62);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_7, 63);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_8, 64);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_9, 65);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_10, 66);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_11, 67);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_12, 68);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_13, 69);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_14, 70);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_15, 71);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_16, 72);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_17, 73);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_18, 74);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_19, 75);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_20, 76);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_21, 77);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_22, 78);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_23, 79);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_24, 80);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_25, 81);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_26, 82);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_27, 83);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_28, 84);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_29, 85);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_30, 86);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_31, 87);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_1_button_32, 88);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_1, 89);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_2, 90);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_3, 91);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_4, 92);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_5, 93);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_6, 94);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_7, 95);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_8, 96);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_9, 97);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_10, 98);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_11, 99);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_12, 100);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_13, 101);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_14, 102);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_15, 103);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_16, 104);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_17, 105);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_18, 106);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_19, 107);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_20, 108);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_21, 109);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_22, 110);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_23, 111);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_24, 112);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_25, 113);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_26, 114);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_27, 115);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_28, 116);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_29, 117);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_30, 118);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_31, 119);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_direct_tariff_sales_2_button_32, 120);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_documents_button_1, 121);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_documents_button_2, 122);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_documents_button_3, 123);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_documents_button_4, 124);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_documents_button_5, 125);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_documents_button_6, 126);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_documents_button_7, 127);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_documents_button_8, 128);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.grid_documents_button_9, 129);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(2131427430, 130);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.imageView2, 131);
        FragmentMainBindingSw480dpImpl.sViewsWithIds.put(R.id.imageView3, 132);
    }
    
    /**
     * Inflation entry point. mapBindings walks the root and fills an array of 133 slots, one more
     * than the highest slot 132 in sViewsWithIds, and hands it to the private constructor.
     */
    public FragmentMainBindingSw480dpImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 133, FragmentMainBindingSw480dpImpl.sIncludes, FragmentMainBindingSw480dpImpl.sViewsWithIds));
    }
    
    /**
     * Passes 16 as the number of observable local fields, matching the sixteen cases in
     * onFieldChange and the registration indexes 0 to 15 used in executeBindings. Every other
     * argument is a slot of the mapped array cast to the type the superclass field expects, so a
     * wrong index or type fails here with a ClassCastException while the layout is bound.
     */
    private FragmentMainBindingSw480dpImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 16, (Button)array[6], (ImageButton)array[28], (BottomNavigationView)array[130], (Button)array[9], null, (Button)array[32], (ImageButton)array[30], (AutoCompleteTextView)array[29], (ImageButton)array[7], (GridLayout)array[19], (Button)array[57], (Button)array[66], (Button)array[67], (Button)array[68], (Button)array[69], (Button)array[70], (Button)array[71], (Button)array[72], (Button)array[73], (Button)array[74], (Button)array[75], (Button)array[58], (Button)array[76], (Button)array[77], (Button)array[78], (Button)array[79], (Button)array[80], (Button)array[81], (Button)array[82], (Button)array[83], (Button)array[84], (Button)array[85], (Button)array[59], (Button)array[86], (Button)array[87], (Button)array[88], (Button)array[60], (Button)array[61], (Button)array[62], (Button)array[63], (Button)array[64], (Button)array[65], (GridLayout)array[21], (Button)array[89], (Button)array[98], (Button)array[99], (Button)array[100], (Button)array[101], (Button)array[102], (Button)array[103], (Button)array[104], (Button)array[105], (Button)array[106], (Button)array[107], (Button)array[90], (Button)array[108], (Button)array[109], (Button)array[110], (Button)array[111], (Button)array[112], (Button)array[113], (Button)array[114], (Button)array[115], (Button)array[116], (Button)array[117], (Button)array[91], (Button)array[118], (Button)array[119], (Button)array[120], (Button)array[92], (Button)array[93], (Button)array[94], (Button)array[95], (Button)array[96], (Button)array[97], (GridLayout)array[22], (Button)array[121], (Button)array[122], (Button)array[123], (Button)array[124], (Button)array[125], (Button)array[126], (Button)array[127], (Button)array[128], (Button)array[129], (ImageView)array[131], (ImageView)array[132], (Button)array[3], (ImageButton)array[5], (Button)array[13], (Button)array[12], (Button)array[11], (Button)array[8], (Button)array[33], (TextView)array[4], (Button)array[36], (Button)array[45], (Button)array[46], (Button)array[47], (Button)array[48], (Button)array[49], (Button)array[50], (Button)array[51], (Button)array[52], (Button)array[53], (Button)array[54], (Button)array[37], (Button)array[55], (Button)array[38], (Button)array[39], (Button)array[40], (Button)array[41], (Button)array[42], (Button)array[43], (Button)array[44], (ListView)array[56], (AutoCompleteTextView)array[31], (ImageButton)array[34], (Button)array[35], (Button)array[10]);
        // Both words start with every bit set. invalidateAll at the end of the constructor narrows
        // them to bit 17 and zero.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags_1 = -1L;
        // Resets the tag of each view that the binding writes to, after mapBindings has placed it
        // in the array.
        this.allButton.setTag((Object)null);
        this.cancelTicket.setTag((Object)null);
        this.googleMapsButton.setTag((Object)null);
        this.gridDirectTariffSales1.setTag((Object)null);
        this.gridDirectTariffSales2.setTag((Object)null);
        this.gridDocuments.setTag((Object)null);
        this.lineButton.setTag((Object)null);
        this.lockFromLocation.setTag((Object)null);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout)array[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView14 = (ImageView)array[14];
        this.mboundView14.setTag((Object)null);
        this.mboundView15 = (GridLayout)array[15];
        this.mboundView15.setTag((Object)null);
        this.mboundView16 = (ImageView)array[16];
        this.mboundView16.setTag((Object)null);
        this.mboundView17 = (LinearLayout)array[17];
        this.mboundView17.setTag((Object)null);
        this.mboundView18 = (ImageView)array[18];
        this.mboundView18.setTag((Object)null);
        this.mboundView2 = (CardView)array[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView20 = (ImageView)array[20];
        this.mboundView20.setTag((Object)null);
        this.mboundView23 = (CardView)array[23];
        this.mboundView23.setTag((Object)null);
        this.mboundView24 = (LinearLayout)array[24];
        this.mboundView24.setTag((Object)null);
        this.mboundView25 = (TextView)array[25];
        this.mboundView25.setTag((Object)null);
        this.mboundView26 = (LinearLayout)array[26];
        this.mboundView26.setTag((Object)null);
        this.mboundView27 = (TextView)array[27];
        this.mboundView27.setTag((Object)null);
        this.nextTripButton.setTag((Object)null);
        this.scan.setTag((Object)null);
        this.stopInfo.setTag((Object)null);
        this.sum.setTag((Object)null);
        this.textView2.setTag((Object)null);
        this.tripInfo.setTag((Object)null);
        // Stores this binding on the root view so that it can be looked up from the root later.
        this.setRootTag(root);
        // Marks everything dirty and schedules the initial pass, so the views show the view
        // model's values, or the null defaults, before any LiveData has emitted.
        this.invalidateAll();
    }
    
    /**
     * Forces a full rebind. Only bit 17 is set, but every mask over the low eighteen bits in
     * executeBindings includes 0x20000 (for example 0x30002 for stop infos and 0x31000 for the tab
     * grids), so each block runs once.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 131072L;
            // Cleared because a pass rebuilds its branch bits from zero in a local copy.
            this.mDirtyFlags_1 = 0L;
        }
        // Only schedules executeBindings. The bits set above stay pending until that pass runs.
        this.requestRebind();
    }
    
    /**
     * True while either word holds bits that a pass has not yet taken. executeBindings zeroes both
     * at its start, so this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L || this.mDirtyFlags_1 != 0L;
        }
    }
    
    /**
     * Variable id 3 is the only id this binding accepts. It is treated as the MainViewModel, and
     * the cast throws if another type is passed under that id. Any other id returns false so the
     * caller knows the variable was not consumed.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        if (3 == variableId) {
            this.setMainViewModel((MainViewModel)variable);
        }
        else {
            b = false;
        }
        return b;
    }
    
    /**
     * Stores the model before setting bit 16. Every block that reads the model has 0x10000 in its
     * mask, so all of them recompute on the next pass. Observers are not switched here:
     * executeBindings re-registers each LiveData when it calls the new model's getters.
     */
    @Override
    public void setMainViewModel(final MainViewModel mMainViewModel) {
        this.mMainViewModel = mMainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        // Tells property-change listeners on this binding that variable 3 changed.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    /**
     * Called by the base class when an observed LiveData emits. localFieldId is the index given to
     * updateLiveDataRegistration in executeBindings, so case n must stay paired with registration
     * n. For example, registration 13 for the sum-price string lands in case 13 and sets bit
     * 0x2000. Returning true makes the base request a rebind, and an unknown index returns false
     * and is ignored.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeMainViewModelGetDirectTariffSales2((LiveData)object, fieldId);
            case 1:
                return this.onChangeMainViewModelGetStopInfos((MutableLiveData)object, fieldId);
            case 2:
                return this.onChangeMainViewModelGetShowAllLocations((LiveData)object, fieldId);
            case 3:
                return this.onChangeMainViewModelDevice((LiveData)object, fieldId);
            case 4:
                return this.onChangeMainViewModelGlobalUsername((LiveData)object, fieldId);
            case 5:
                return this.onChangeMainViewModelUser((LiveData)object, fieldId);
            case 6:
                return this.onChangeMainViewModelGetNextTrip((LiveData)object, fieldId);
            case 7:
                return this.onChangeMainViewModelGetDirectTariffSales1((LiveData)object, fieldId);
            case 8:
                return this.onChangeMainViewModelGetCurrentLineDirection((LiveData)object, fieldId);
            case 9:
                return this.onChangeMainViewModelGetTicketTypes((LiveData)object, fieldId);
            case 10:
                return this.onChangeMainViewModelDeviceId((LiveData)object, fieldId);
            case 11:
                return this.onChangeMainViewModelGetCurrentTimetables((LiveData)object, fieldId);
            case 12:
                return this.onChangeMainViewModelBottomNavState((MutableLiveData)object, fieldId);
            case 13:
                return this.onChangeMainViewModelGetSumPriceString((LiveData)object, fieldId);
            case 14:
                return this.onChangeMainViewModelCurrentCustomer((LiveData)object, fieldId);
            case 15:
                return this.onChangeMainViewModelGetCurrentTrip((LiveData)object, fieldId);
            default:
                return false;
        }
    }
    
    /**
     * Only fieldId 0, a change of the whole emitted value, marks work. Sets bit 0 (0x1), which
     * feeds the DIRECT_TARIFF_SALE_2 empty-list image through mask 0x31001.
     */
    private boolean onChangeMainViewModelGetDirectTariffSales2(final LiveData<List<Tariff>> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 1 (0x2) reruns the stop-info null and size checks, which decide the stopInfo button's
     * visibility.
     */
    private boolean onChangeMainViewModelGetStopInfos(final MutableLiveData<List<StopInfo>> mutableLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 2 (0x4) recomputes the allButton text.
     */
    private boolean onChangeMainViewModelGetShowAllLocations(final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 3 (0x8) drives the device-missing panel and, through mask 0x30028, the content and
     * test-card visibilities.
     */
    private boolean onChangeMainViewModelDevice(final LiveData<Device> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 4 (0x10) rebuilds the user-not-found message text from the username setting.
     */
    private boolean onChangeMainViewModelGlobalUsername(final LiveData<Setting> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 5 (0x20) drives the user-missing panel and, together with bit 3, the content and
     * test-card visibilities.
     */
    private boolean onChangeMainViewModelUser(final LiveData<User> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 6 (0x40) decides whether nextTripButton is shown.
     */
    private boolean onChangeMainViewModelGetNextTrip(final LiveData<Trip> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 7 (0x80) feeds the DIRECT_TARIFF_SALE_1 empty-list image through mask 0x31080. The grid
     * itself is written only when the tab bits are dirty.
     */
    private boolean onChangeMainViewModelGetDirectTariffSales1(final LiveData<List<Tariff>> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 8 (0x100) updates the lineButton text.
     */
    private boolean onChangeMainViewModelGetCurrentLineDirection(final LiveData<LineDirection> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 9 (0x200) feeds the TICKETS empty-list image through mask 0x31200.
     */
    private boolean onChangeMainViewModelGetTicketTypes(final LiveData<List<TicketTypeWithPrice>> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 10 (0x400) rebuilds the device-not-registered message from the device id setting.
     */
    private boolean onChangeMainViewModelDeviceId(final LiveData<Setting> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 11 (0x800) feeds the TIMETABLE empty-list image through mask 0x31800.
     */
    private boolean onChangeMainViewModelGetCurrentTimetables(final LiveData<List<TimetableWithLocation>> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 12 (0x1000) is part of every tab mask (0x31000 and its supersets). A tab switch
     * therefore re-evaluates all five tab containers and all four empty-list images.
     */
    private boolean onChangeMainViewModelBottomNavState(final MutableLiveData<BottomNavState> mutableLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 13 (0x2000) rebuilds the sum text.
     */
    private boolean onChangeMainViewModelGetSumPriceString(final LiveData<String> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 14 (0x4000) recomputes the five visibilities that depend on the customer.
     */
    private boolean onChangeMainViewModelCurrentCustomer(final LiveData<Customer> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 15 (0x8000) refreshes textView2 with the current trip's text.
     */
    private boolean onChangeMainViewModelGetCurrentTrip(final LiveData<Trip> liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Works in three stages. It takes and clears both dirty words under the lock, so a change that
     * arrives during the pass sets fresh bits and triggers another rebind instead of being lost.
     * It then computes values only for blocks whose mask overlaps the taken bits. Where a value
     * depends on a condition, the chosen branch is recorded as a high bit in the local word, so a
     * later step loads the dependent LiveData only for that branch. Finally it writes each value
     * to its views.
     */
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        long mDirtyFlags_1;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            mDirtyFlags_1 = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }
        // Read once into a local so the whole pass uses one model. A null model leaves every
        // LiveData null and every value at its default.
        final MainViewModel mMainViewModel = this.mMainViewModel;
        final String s = null;
        String allButtonText = null;
        List<StopInfo> stopInfoList = null;
        boolean hasStopInfos = false;
        Device deviceValue = null;
        User userValue = null;
        boolean hasDevice = false;
        boolean test_user = false;
        // Visibility locals use the View constants VISIBLE (0), INVISIBLE (4) and GONE (8).
        int deviceMissingVisibility = 0;
        int userMissingVisibility = 0;
        String error_message = null;
        String error_message2 = null;
        int nextTripVisibility = 0;
        LineDirection lineDirection = null;
        boolean hasLineDirection = false;
        boolean isTickets = false;
        boolean isTimetable = false;
        boolean isDirectTariffSale1 = false;
        boolean isDirectTariffSale2 = false;
        int ticketsVisibility = 0;
        int timetableVisibility = 0;
        int documentsVisibility = 0;
        int gridDirectTariffSales1Visibility = 0;
        int gridDirectTariffSales2Visibility = 0;
        String sumText = null;
        int cancel_visibility = 0;
        int google_maps_visibility = 0;
        int lock_from_location_visibility = 0;
        int scan_visibility = 0;
        int trip_info_visibility = 0;
        String currentTripText = null;
        // Skips all reads of the low-bit blocks when none of the eighteen low bits is set.
        if ((0x3FFFFL & mDirtyFlags) != 0x0L) {
            // Example: if only the stop-info LiveData emitted, mDirtyFlags is 0x2 and this mask is
            // 0x2. After invalidateAll it is 0x20000. Either way the block runs.
            final long stopInfosMask = mDirtyFlags & 0x30002L;
            if (stopInfosMask != 0L) {
                MutableLiveData<List<StopInfo>> stopInfos = null;
                if (mMainViewModel != null) {
                    stopInfos = mMainViewModel.getStopInfos();
                }
                // Index 1 ties this LiveData to case 1 of onFieldChange. Passing null or a
                // different LiveData drops the previous observer, so the observers follow a newly
                // set view model.
                this.updateLiveDataRegistration(1, stopInfos);
                if (stopInfos != null) {
                    stopInfoList = stopInfos.getValue();
                }
                // A null model, a null LiveData and an unset value all count as no stop infos.
                hasStopInfos = stopInfoList != null;
                if (stopInfosMask != 0L) {
                    if (hasStopInfos) {
                        // Records in the second word that the list is non-null, which later allows
                        // the size check.
                        mDirtyFlags_1 |= 0x8L;
                    }
                    else {
                        mDirtyFlags_1 |= 0x4L;
                    }
                }
            }
            final long showAllMask = mDirtyFlags & 0x30004L;
            if (showAllMask != 0L) {
                LiveData<Boolean> showAllLocations = null;
                if (mMainViewModel != null) {
                    showAllLocations = mMainViewModel.getShowAllLocations();
                }
                this.updateLiveDataRegistration(2, showAllLocations);
                Boolean showAll = null;
                if (showAllLocations != null) {
                    showAll = showAllLocations.getValue();
                }
                // The null guard plus equals(true) maps null and false alike to X. For example, an
                // unset LiveData shows X and only a true value shows ALL.
                boolean equalsTrue = false;
                if (showAll != null) {
                    equalsTrue = showAll.equals(true);
                }
                if (showAllMask != 0L) {
                    if (equalsTrue) {
                        mDirtyFlags |= 0x2000000000L;
                    }
                    else {
                        mDirtyFlags |= 0x1000000000L;
                    }
                }
                if (equalsTrue) {
                    allButtonText = "ALL";
                }
                else {
                    allButtonText = "X";
                }
            }
            // Device and user share one block because the content and test-card visibilities need
            // both values. Mask 0x30028 covers bit 3 (device) and bit 5 (user), so a change to
            // either reloads both.
            if ((mDirtyFlags & 0x30028L) != 0x0L) {
                LiveData<Device> device = null;
                LiveData<User> user = null;
                if (mMainViewModel != null) {
                    device = mMainViewModel.getDevice();
                    user = mMainViewModel.getUser();
                }
                this.updateLiveDataRegistration(3, device);
                this.updateLiveDataRegistration(5, user);
                if (device != null) {
                    deviceValue = device.getValue();
                }
                if (user != null) {
                    userValue = user.getValue();
                }
                // The device-missing panel depends only on the device, so this sub-mask leaves out
                // the user bit. A change to the user alone (0x20) skips it, and the panel is not
                // rewritten.
                final long deviceMask = mDirtyFlags & 0x30008L;
                if (deviceMask != 0L) {
                    final boolean deviceMissing = deviceValue == null;
                    if (deviceMask != 0L) {
                        if (deviceMissing) {
                            mDirtyFlags |= 0x20000000000L;
                        }
                        else {
                            mDirtyFlags |= 0x10000000000L;
                        }
                    }
                    // The panel is VISIBLE when the device is null and GONE otherwise.
                    deviceMissingVisibility = deviceMissing ? 0 : 8;
                }
                hasDevice = deviceValue != null;
                // Marks a present device, which lets showContent later consider the user.
                if ((mDirtyFlags & 0x30028L) != 0x0L) {
                    if (hasDevice) {
                        mDirtyFlags |= 0x800000000000000L;
                    }
                    else {
                        mDirtyFlags |= 0x400000000000000L;
                    }
                }
                if (userValue != null) {
                    // A null user leaves test_user false.
                    test_user = userValue.is_test_user();
                }
                // For a user who is not a test user, bit 0x4000000 later lets the device's own
                // test flag decide.
                if ((mDirtyFlags & 0x30028L) != 0x0L) {
                    if (test_user) {
                        mDirtyFlags |= 0x8000000L;
                    }
                    else {
                        mDirtyFlags |= 0x4000000L;
                    }
                }
                final long userMask = mDirtyFlags & 0x30020L;
                if (userMask != 0L) {
                    final boolean userMissing = userValue == null;
                    if (userMask != 0L) {
                        if (userMissing) {
                            mDirtyFlags |= 0x20000000L;
                        }
                        else {
                            mDirtyFlags |= 0x10000000L;
                        }
                    }
                    // Same inversion as for the device: the user-missing panel is VISIBLE only
                    // when the user is null.
                    userMissingVisibility = userMissing ? 0 : 8;
                }
            }
            if ((mDirtyFlags & 0x30010L) != 0x0L) {
                LiveData<Setting> globalUsername = null;
                if (mMainViewModel != null) {
                    globalUsername = mMainViewModel.getGlobalUsername();
                }
                this.updateLiveDataRegistration(4, globalUsername);
                Setting username = null;
                if (globalUsername != null) {
                    username = globalUsername.getValue();
                }
                // A null setting, or a null LiveData, puts the word null between the parentheses,
                // because string concatenation renders null that way.
                final String prefix = "Profil f\u00fcr Benutzer (" + ((username != null) ? username.getValue() : null);
                error_message2 = prefix + ") konnte nicht gefunden werden. F\u00fchren Sie ein Update der Fahrplandaten durch und loggen Sie sich erneut ein. Sollte das Problem weiter bestehen, wenden Sie sich bitte an Ihren Administrator.";
            }
            final long nextTripMask = 0x30040L & mDirtyFlags;
            if (nextTripMask != 0L) {
                LiveData<Trip> nextTrip = null;
                if (mMainViewModel != null) {
                    nextTrip = mMainViewModel.getNextTrip();
                }
                this.updateLiveDataRegistration(6, nextTrip);
                // Only the presence of a trip is tested here. The trip value itself is not used.
                final boolean hasNextTrip = ((nextTrip != null) ? nextTrip.getValue() : null) != null;
                if (nextTripMask != 0L) {
                    if (hasNextTrip) {
                        mDirtyFlags |= 0x20000000000000L;
                    }
                    else {
                        mDirtyFlags |= 0x10000000000000L;
                    }
                }
                // The button is VISIBLE when a next trip exists and GONE otherwise.
                nextTripVisibility = hasNextTrip ? 0 : 8;
            }
            final long lineDirectionMask = mDirtyFlags & 0x30100L;
            if (lineDirectionMask != 0L) {
                LiveData<LineDirection> currentLineDirection = null;
                if (mMainViewModel != null) {
                    currentLineDirection = mMainViewModel.getCurrentLineDirection();
                }
                this.updateLiveDataRegistration(8, currentLineDirection);
                if (currentLineDirection != null) {
                    lineDirection = currentLineDirection.getValue();
                }
                // Bit 0x200000000000000 records a present line direction, so its short description
                // is fetched only in that case.
                hasLineDirection = lineDirection != null;
                if (lineDirectionMask != 0L) {
                    if (hasLineDirection) {
                        mDirtyFlags |= 0x200000000000000L;
                    }
                    else {
                        mDirtyFlags |= 0x100000000000000L;
                    }
                }
            }
            if ((mDirtyFlags & 0x30400L) != 0x0L) {
                LiveData<Setting> deviceId = null;
                if (mMainViewModel != null) {
                    deviceId = mMainViewModel.getDeviceId();
                }
                this.updateLiveDataRegistration(10, deviceId);
                Setting deviceIdSetting = null;
                if (deviceId != null) {
                    deviceIdSetting = deviceId.getValue();
                }
                // Built the same way as the username message. A missing device id setting yields
                // null inside the parentheses.
                final String prefix = "Ihr Ger\u00e4t (" + ((deviceIdSetting != null) ? deviceIdSetting.getValue() : null);
                error_message = prefix + ") ist nicht registriert. Bitte wenden Sie sich an Ihren Administrator. Nach erfolgreicher Registrierung m\u00fcssen Sie Ihre Daten \u00fcber den Men\u00fcpunkt 'Fahrplandaten aktualisieren' aktualisieren. Anschlie\u00dfend ist Ihr Ger\u00e4t einsatzbereit.";
            }
            // The tab state is read when the tab changes (bit 12) and also when any of the four
            // lists behind the tabs changes (bits 0, 7, 9 and 11), because each empty-list image
            // needs both the current tab and its list.
            if ((mDirtyFlags & 0x31A81L) != 0x0L) {
                MutableLiveData<BottomNavState> bottomNavState = null;
                if (mMainViewModel != null) {
                    bottomNavState = mMainViewModel.getBottomNavState();
                }
                this.updateLiveDataRegistration(12, bottomNavState);
                BottomNavState navState = null;
                if (bottomNavState != null) {
                    navState = bottomNavState.getValue();
                }
                // Bit 0x200000 records that TICKETS is active. Only then does the pass load the
                // ticket types further down.
                final long ticketsMask = mDirtyFlags & 0x31200L;
                if (ticketsMask != 0L) {
                    isTickets = navState == BottomNavState.TICKETS;
                    if (ticketsMask != 0L) {
                        if (isTickets) {
                            mDirtyFlags |= 0x200000L;
                        }
                        else {
                            mDirtyFlags |= 0x100000L;
                        }
                    }
                    final long navMask = mDirtyFlags & 0x31000L;
                    if (navMask != 0L) {
                        if (isTickets) {
                            mDirtyFlags_1 |= 0x200L;
                        }
                        else {
                            mDirtyFlags_1 |= 0x100L;
                        }
                    }
                    // GONE only when the tab bits are dirty and another tab is active. If only the
                    // ticket-type list changed, the value falls back to VISIBLE, but the tickets
                    // grid is written only under mask 0x31000, so that value is never applied.
                    if (navMask != 0L && !isTickets) {
                        ticketsVisibility = 8;
                    }
                    else {
                        ticketsVisibility = 0;
                    }
                }
                if ((mDirtyFlags & 0x31800L) != 0x0L) {
                    // Bit 0x2000000000000000, set under mask 0x31800, records an active TIMETABLE
                    // tab so that the timetable list is loaded only then.
                    isTimetable = navState == BottomNavState.TIMETABLE;
                    if ((mDirtyFlags & 0x31000L) != 0x0L) {
                        if (isTimetable) {
                            mDirtyFlags |= 0x800000000000L;
                        }
                        else {
                            mDirtyFlags |= 0x400000000000L;
                        }
                    }
                    if ((mDirtyFlags & 0x31800L) != 0x0L) {
                        if (isTimetable) {
                            mDirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                            mDirtyFlags |= 0x1000000000000000L;
                        }
                    }
                    // Same fallback rule as the tickets grid: VISIBLE is computed only when the
                    // tab bits are clean, and in that case the value is not written.
                    if ((mDirtyFlags & 0x31000L) != 0x0L && !isTimetable) {
                        timetableVisibility = 8;
                    }
                    else {
                        timetableVisibility = 0;
                    }
                }
                // Documents has no empty-list check, so it reads only the tab bits. Its grid is
                // VISIBLE on DOCUMENTS and GONE on any other tab or when the state is null.
                final long documentsMask = mDirtyFlags & 0x31000L;
                if (documentsMask != 0L) {
                    final boolean isDocuments = navState == BottomNavState.DOCUMENTS;
                    if (documentsMask != 0L) {
                        if (isDocuments) {
                            mDirtyFlags |= 0x200000000L;
                        }
                        else {
                            mDirtyFlags |= 0x100000000L;
                        }
                    }
                    documentsVisibility = isDocuments ? 0 : 8;
                }
                // Bit 0x80000000000 marks DIRECT_TARIFF_SALE_2 as active, which gates the loading
                // of directTariffSales2.
                final long sale2Mask = mDirtyFlags & 0x31001L;
                if (sale2Mask != 0L) {
                    isDirectTariffSale2 = navState == BottomNavState.DIRECT_TARIFF_SALE_2;
                    if (sale2Mask != 0L) {
                        if (isDirectTariffSale2) {
                            mDirtyFlags |= 0x80000000000L;
                        }
                        else {
                            mDirtyFlags |= 0x40000000000L;
                        }
                    }
                    final long navMask = mDirtyFlags & 0x31000L;
                    if (navMask != 0L) {
                        if (isDirectTariffSale2) {
                            mDirtyFlags_1 |= 0x800L;
                        }
                        else {
                            mDirtyFlags_1 |= 0x400L;
                        }
                    }
                    if (navMask != 0L && !isDirectTariffSale2) {
                        gridDirectTariffSales2Visibility = 8;
                    }
                    else {
                        gridDirectTariffSales2Visibility = 0;
                    }
                }
                // Bit 0x8000000000000 marks DIRECT_TARIFF_SALE_1 as active, which gates the
                // loading of directTariffSales1.
                final long sale1Mask = mDirtyFlags & 0x31080L;
                if (sale1Mask != 0L) {
                    isDirectTariffSale1 = navState == BottomNavState.DIRECT_TARIFF_SALE_1;
                    if (sale1Mask != 0L) {
                        if (isDirectTariffSale1) {
                            mDirtyFlags |= 0x8000000000000L;
                        }
                        else {
                            mDirtyFlags |= 0x4000000000000L;
                        }
                    }
                    final long navMask = mDirtyFlags & 0x31000L;
                    if (navMask != 0L) {
                        if (isDirectTariffSale1) {
                            mDirtyFlags_1 |= 0x2L;
                        }
                        else {
                            mDirtyFlags_1 |= 0x1L;
                        }
                    }
                    // When only the sale-1 list changed, navMask is zero and the VISIBLE fallback
                    // is computed, but the grid is written only under 0x31000, so it is not
                    // applied.
                    if (navMask != 0L) {
                        gridDirectTariffSales1Visibility = isDirectTariffSale1 ? 0 : 8;
                    }
                    else {
                        gridDirectTariffSales1Visibility = 0;
                    }
                }
            }
            if ((mDirtyFlags & 0x32000L) != 0x0L) {
                LiveData<String> sumPriceString = null;
                if (mMainViewModel != null) {
                    sumPriceString = mMainViewModel.getSumPriceString();
                }
                this.updateLiveDataRegistration(13, sumPriceString);
                // With a null model, LiveData or value, the text becomes Σ followed by the word
                // null.
                sumText = "\u03a3 " + ((sumPriceString != null) ? sumPriceString.getValue() : null);
            }
            final long customerMask = mDirtyFlags & 0x34000L;
            if (customerMask != 0L) {
                LiveData<Customer> currentCustomer = null;
                if (mMainViewModel != null) {
                    currentCustomer = mMainViewModel.getCurrentCustomer();
                }
                this.updateLiveDataRegistration(14, currentCustomer);
                Customer customer = null;
                if (currentCustomer != null) {
                    customer = currentCustomer.getValue();
                }
                // Defaults for a missing customer: id 0, which shows the maps button and hides
                // scan and lock, and null flags.
                int customer_id = 0;
                Boolean shop_enabled = null;
                Boolean enable_cancel = null;
                if (customer != null) {
                    customer_id = customer.getCustomer_id();
                    shop_enabled = customer.getShop_enabled();
                    enable_cancel = customer.getEnable_cancel();
                }
                // Some buttons are only shown for particular customer ids
                final boolean showGoogleMaps = customer_id != 6;
                final boolean showScan = customer_id == 17;
                final boolean showLockFromLocation = customer_id == 16;
                // safeUnbox turns a null Boolean into false, so a missing flag hides the trip-info
                // and cancel buttons.
                final boolean shopEnabled = ViewDataBinding.safeUnbox(shop_enabled);
                final boolean cancelEnabled = ViewDataBinding.safeUnbox(enable_cancel);
                if (customerMask != 0L) {
                    if (showGoogleMaps) {
                        mDirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                        mDirtyFlags |= 0x4000000000000000L;
                    }
                }
                final long customerMask2 = mDirtyFlags & 0x34000L;
                if (customerMask2 != 0L) {
                    if (showScan) {
                        mDirtyFlags_1 |= 0x80L;
                    }
                    else {
                        mDirtyFlags_1 |= 0x40L;
                    }
                }
                if (customerMask2 != 0L) {
                    if (showLockFromLocation) {
                        mDirtyFlags |= 0x80000000000000L;
                    }
                    else {
                        mDirtyFlags |= 0x40000000000000L;
                    }
                }
                if ((mDirtyFlags & 0x34000L) != 0x0L) {
                    if (shopEnabled) {
                        mDirtyFlags |= 0x2000000L;
                    }
                    else {
                        mDirtyFlags |= 0x1000000L;
                    }
                }
                // The maps and cancel buttons turn INVISIBLE (4) and keep their layout space,
                // while scan, lock and trip-info turn GONE (8) and collapse. Example: customer id
                // 6 with enable_cancel null leaves both the maps and cancel buttons INVISIBLE.
                google_maps_visibility = showGoogleMaps ? 0 : 4;
                scan_visibility = showScan ? 0 : 8;
                lock_from_location_visibility = showLockFromLocation ? 0 : 8;
                trip_info_visibility = shopEnabled ? 0 : 8;
                if ((mDirtyFlags & 0x34000L) != 0x0L) {
                    if (cancelEnabled) {
                        mDirtyFlags |= 0x800000L;
                    }
                    else {
                        mDirtyFlags |= 0x400000L;
                    }
                }
                cancel_visibility = cancelEnabled ? 0 : 4;
            }
            if ((mDirtyFlags & 0x38000L) != 0x0L) {
                LiveData<Trip> currentTrip = null;
                if (mMainViewModel != null) {
                    currentTrip = mMainViewModel.getCurrentTrip();
                }
                this.updateLiveDataRegistration(15, currentTrip);
                Trip trip = null;
                if (currentTrip != null) {
                    trip = currentTrip.getValue();
                }
                if (trip != null) {
                    // With no trip the text stays null, and textView2 is set to null text.
                    currentTripText = trip.toString();
                }
            }
        }
        // Starts false so the sale-2 empty image stays GONE unless the list is actually loaded
        // below.
        boolean directTariffSales2Empty = false;
        // Runs only when DIRECT_TARIFF_SALE_2 was found active in this pass. On other tabs the
        // list is neither read nor re-registered. A null list counts as size 0 and is treated as
        // empty.
        if ((mDirtyFlags & 0x80000000000L) != 0x0L) {
            LiveData<List<Tariff>> directTariffSales2 = null;
            if (mMainViewModel != null) {
                directTariffSales2 = mMainViewModel.getDirectTariffSales2();
            }
            this.updateLiveDataRegistration(0, directTariffSales2);
            List<Tariff> list2 = null;
            if (directTariffSales2 != null) {
                list2 = directTariffSales2.getValue();
            }
            directTariffSales2Empty = ((list2 != null) ? list2.size() : 0) == 0;
        }
        boolean directTariffSales1Empty = false;
        // Same rule for DIRECT_TARIFF_SALE_1, with registration index 7.
        if ((mDirtyFlags & 0x8000000000000L) != 0x0L) {
            LiveData<List<Tariff>> directTariffSales1 = null;
            if (mMainViewModel != null) {
                directTariffSales1 = mMainViewModel.getDirectTariffSales1();
            }
            this.updateLiveDataRegistration(7, directTariffSales1);
            List<Tariff> list1 = null;
            if (directTariffSales1 != null) {
                list1 = directTariffSales1.getValue();
            }
            directTariffSales1Empty = ((list1 != null) ? list1.size() : 0) == 0;
        }
        boolean test_device = false;
        // Bit 0x4000000 exists only for a user who is not a test user, so the device's test flag
        // is read only then. A null device leaves the flag false.
        if ((mDirtyFlags & 0x4000000L) != 0L && deviceValue != null) {
            test_device = deviceValue.is_test_device();
        }
        String short_description = null;
        // The short description is fetched only when a line direction is present.
        if ((mDirtyFlags & 0x200000000000000L) != 0L && lineDirection != null) {
            short_description = lineDirection.getShortDescription();
        }
        boolean ticketTypesEmpty = false;
        // Loaded only while TICKETS is the active tab, with registration index 9. A null list
        // counts as empty.
        if ((mDirtyFlags & 0x200000L) != 0x0L) {
            LiveData<List<TicketTypeWithPrice>> ticketTypes = null;
            if (mMainViewModel != null) {
                ticketTypes = mMainViewModel.getTicketTypes();
            }
            this.updateLiveDataRegistration(9, ticketTypes);
            List<TicketTypeWithPrice> list4 = null;
            if (ticketTypes != null) {
                list4 = ticketTypes.getValue();
            }
            ticketTypesEmpty = ((list4 != null) ? list4.size() : 0) == 0;
        }
        boolean timetablesEmpty = false;
        // Loaded only while TIMETABLE is active, with registration index 11. A null list counts as
        // empty.
        if ((mDirtyFlags & 0x2000000000000000L) != 0x0L) {
            LiveData<List<TimetableWithLocation>> currentTimetables = null;
            if (mMainViewModel != null) {
                currentTimetables = mMainViewModel.getCurrentTimetables();
            }
            this.updateLiveDataRegistration(11, currentTimetables);
            List<TimetableWithLocation> list5 = null;
            if (currentTimetables != null) {
                list5 = currentTimetables.getValue();
            }
            timetablesEmpty = ((list5 != null) ? list5.size() : 0) == 0;
        }
        // Non-empty requires both the 0x8 marker for a non-null list and at least one element.
        // Example: an empty list gives false, and a list of two stop infos gives true.
        boolean stopInfosNotEmpty = (mDirtyFlags_1 & 0x8L) != 0x0L && ((stopInfoList != null) ? stopInfoList.size() : 0) > 0;
        // The content area needs both a device and a user. Example: a device with a null user
        // gives false, which hides mboundView1.
        boolean showContent = (mDirtyFlags & 0x800000000000000L) != 0x0L && userValue != null;
        final long ticketsMask = mDirtyFlags & 0x31200L;
        int ticketTypesEmptyVisibility;
        if (ticketsMask != 0L) {
            // Outside the TICKETS tab the empty image is forced off. Example: with TICKETS active
            // and a null ticket-type list, mboundView14 is VISIBLE; with any other tab it is GONE.
            if (!isTickets) {
                ticketTypesEmpty = false;
            }
            if (ticketsMask != 0L) {
                if (ticketTypesEmpty) {
                    mDirtyFlags |= 0x800000000L;
                }
                else {
                    mDirtyFlags |= 0x400000000L;
                }
            }
            ticketTypesEmptyVisibility = ticketTypesEmpty ? 0 : 8;
        }
        else {
            ticketTypesEmptyVisibility = 0;
        }
        final long deviceUserMask = mDirtyFlags & 0x30028L;
        int testVisibility;
        int contentVisibility;
        if (deviceUserMask != 0L) {
            // A test user overrides the device flag, so the test cards show when either the user
            // or the device is flagged. Example: a normal user on a test device gives VISIBLE, and
            // a test user on a normal device also gives VISIBLE.
            if (test_user) {
                test_device = true;
            }
            // Without a device the content area stays GONE even if a user is present.
            if (!hasDevice) {
                showContent = false;
            }
            if (deviceUserMask != 0L) {
                if (test_device) {
                    mDirtyFlags |= 0x200000000000L;
                }
                else {
                    mDirtyFlags |= 0x100000000000L;
                }
            }
            testVisibility = test_device ? 0 : 8;
            contentVisibility = showContent ? 0 : 8;
        }
        else {
            contentVisibility = 0;
            testVisibility = 0;
        }
        // Same forcing for DIRECT_TARIFF_SALE_2: mboundView20 is VISIBLE only on that tab with an
        // empty or null list.
        final long sale2Mask = mDirtyFlags & 0x31001L;
        int directTariffSales2EmptyVisibility;
        if (sale2Mask != 0L) {
            if (!isDirectTariffSale2) {
                directTariffSales2Empty = false;
            }
            if (sale2Mask != 0L) {
                if (directTariffSales2Empty) {
                    mDirtyFlags |= 0x80000L;
                }
                else {
                    mDirtyFlags |= 0x40000L;
                }
            }
            directTariffSales2EmptyVisibility = directTariffSales2Empty ? 0 : 8;
        }
        else {
            directTariffSales2EmptyVisibility = 0;
        }
        // Same forcing for DIRECT_TARIFF_SALE_1 and mboundView18.
        final long sale1Mask = mDirtyFlags & 0x31080L;
        int directTariffSales1EmptyVisibility;
        if (sale1Mask != 0L) {
            if (!isDirectTariffSale1) {
                directTariffSales1Empty = false;
            }
            if (sale1Mask != 0L) {
                if (directTariffSales1Empty) {
                    mDirtyFlags |= 0x8000000000L;
                }
                else {
                    mDirtyFlags |= 0x4000000000L;
                }
            }
            directTariffSales1EmptyVisibility = directTariffSales1Empty ? 0 : 8;
        }
        else {
            directTariffSales1EmptyVisibility = 0;
        }
        // With a line direction the button shows its short description, which may itself be null.
        // Without one it shows the fixed prompt. When bit 8 and the model bits are clear the value
        // is null, but lineButton is not written in that case.
        final String lineButtonText = ((mDirtyFlags & 0x30100L) != 0L) ? (hasLineDirection ? short_description : "Linie / Fahrt ausw\u00e4hlen") : s;
        final long timetableMask = mDirtyFlags & 0x31800L;
        int timetablesEmptyVisibility;
        // The timetable empty image mboundView16 follows the same rule on the TIMETABLE tab.
        if (timetableMask != 0L) {
            if (!isTimetable) {
                timetablesEmpty = false;
            }
            if (timetableMask != 0L) {
                if (timetablesEmpty) {
                    mDirtyFlags |= 0x80000000L;
                }
                else {
                    mDirtyFlags |= 0x40000000L;
                }
            }
            timetablesEmptyVisibility = timetablesEmpty ? 0 : 8;
        }
        else {
            timetablesEmptyVisibility = 0;
        }
        // The stopInfo button is VISIBLE only for a non-null, non-empty list. A null or empty list
        // gives GONE.
        final long stopInfosMask = mDirtyFlags & 0x30002L;
        int stopInfoVisibility;
        if (stopInfosMask != 0L) {
            if (!hasStopInfos) {
                stopInfosNotEmpty = false;
            }
            if (stopInfosMask != 0L) {
                if (stopInfosNotEmpty) {
                    mDirtyFlags |= 0x2000000000000L;
                }
                else {
                    mDirtyFlags |= 0x1000000000000L;
                }
            }
            stopInfoVisibility = stopInfosNotEmpty ? 0 : 8;
        }
        else {
            stopInfoVisibility = 0;
        }
        // Each write below uses the same mask as, or a mask contained in, the one under which its
        // value was computed, so every value written was produced in this pass.
        if ((mDirtyFlags & 0x30004L) != 0x0L) {
            TextViewBindingAdapter.setText(this.allButton, allButtonText);
        }
        // The five customer-driven buttons are written together whenever bit 14, the model bit or
        // the invalidate bit is set.
        if ((mDirtyFlags & 0x34000L) != 0x0L) {
            this.cancelTicket.setVisibility(cancel_visibility);
            this.googleMapsButton.setVisibility(google_maps_visibility);
            this.lockFromLocation.setVisibility(lock_from_location_visibility);
            this.scan.setVisibility(scan_visibility);
            this.tripInfo.setVisibility(trip_info_visibility);
        }
        // Tab containers: exactly one of the five is VISIBLE for TICKETS, TIMETABLE, DOCUMENTS,
        // DIRECT_TARIFF_SALE_1 or DIRECT_TARIFF_SALE_2. A null or any other state hides all five.
        if ((mDirtyFlags & 0x31000L) != 0x0L) {
            this.gridDirectTariffSales1.setVisibility(gridDirectTariffSales1Visibility);
            this.gridDirectTariffSales2.setVisibility(gridDirectTariffSales2Visibility);
            this.gridDocuments.setVisibility(documentsVisibility);
            this.mboundView15.setVisibility(ticketsVisibility);
            this.mboundView17.setVisibility(timetableVisibility);
        }
        if ((mDirtyFlags & 0x30100L) != 0x0L) {
            TextViewBindingAdapter.setText(this.lineButton, lineButtonText);
        }
        // mboundView1 holds the content shown when both a device and a user exist. mboundView2 and
        // mboundView23 share the test visibility.
        if ((mDirtyFlags & 0x30028L) != 0x0L) {
            this.mboundView1.setVisibility(contentVisibility);
            this.mboundView2.setVisibility(testVisibility);
            this.mboundView23.setVisibility(testVisibility);
        }
        // Each empty-list image is written under its own tab-and-list mask, so a change to one
        // list does not touch the other three images.
        if ((mDirtyFlags & 0x31200L) != 0x0L) {
            this.mboundView14.setVisibility(ticketTypesEmptyVisibility);
        }
        if ((mDirtyFlags & 0x31800L) != 0x0L) {
            this.mboundView16.setVisibility(timetablesEmptyVisibility);
        }
        if ((mDirtyFlags & 0x31080L) != 0x0L) {
            this.mboundView18.setVisibility(directTariffSales1EmptyVisibility);
        }
        if ((mDirtyFlags & 0x31001L) != 0x0L) {
            this.mboundView20.setVisibility(directTariffSales2EmptyVisibility);
        }
        // The device-missing panel and its message are written under separate masks. The panel
        // follows the device (bit 3), and the message text follows the device id setting (bit 10).
        if ((0x30008L & mDirtyFlags) != 0x0L) {
            this.mboundView24.setVisibility(deviceMissingVisibility);
        }
        if ((0x30400L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView25, error_message);
        }
        // Likewise for the user: the panel follows the user (bit 5), and the message follows the
        // username setting (bit 4).
        if ((0x30020L & mDirtyFlags) != 0x0L) {
            this.mboundView26.setVisibility(userMissingVisibility);
        }
        if ((0x30010L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView27, error_message2);
        }
        // Written whenever the next trip or the model changes.
        if ((0x30040L & mDirtyFlags) != 0x0L) {
            this.nextTripButton.setVisibility(nextTripVisibility);
        }
        // Written whenever the stop-info list or the model changes.
        if ((mDirtyFlags & 0x30002L) != 0x0L) {
            this.stopInfo.setVisibility(stopInfoVisibility);
        }
        // Written whenever the sum string or the model changes.
        if ((0x32000L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.sum, sumText);
        }
        // Written whenever the current trip or the model changes.
        if ((mDirtyFlags & 0x38000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView2, currentTripText);
        }
    }
}
