/*
 * Fills a dialog's table of ticket rows from a TripInfoViewModel. For each of ten ticket-type keys
 * in the model's ticketsByType map, it shows or hides a TableRow and writes the mapped value into
 * the EditText in that row. It also writes the customer's name and, when present, the destination.
 * Views are located once in the constructor through mapBindings and kept in final fields.
 * setTripInfoViewModel and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and updates the views in
 * one pass. Without a view model, every ticket row is hidden and its text emptied.
 */
package de.telbezo.ticketprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.TripInfoViewModel;

import java.util.Map;

/**
 * Binds a single variable, the TripInfoViewModel with variable id 7. No observable fields are
 * registered, since the local field count handed to the superclass is 0.
 */
public class DialogTicketInfoBindingImpl extends DialogTicketInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed straight to mapBindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 24 to 34 hold the views the
        // superclass receives; slots 0 to 23 belong to the views the constructor takes by index
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adults, 24);
        sViewsWithIds.put(R.id.child, 25);
        sViewsWithIds.put(R.id.luggage, 26);
        sViewsWithIds.put(R.id.dog, 27);
        sViewsWithIds.put(R.id.bike, 28);
        sViewsWithIds.put(R.id.childseat, 29);
        sViewsWithIds.put(R.id.buggy, 30);
        sViewsWithIds.put(R.id.wheelchair, 31);
        sViewsWithIds.put(R.id.bulky_luggage, 32);
        sViewsWithIds.put(R.id.additional_luggage, 33);
        sViewsWithIds.put(R.id.to_location, 34);
    }
    /**
     * Slot 0 is the root layout. The other fields pair a TableRow whose visibility follows one
     * ticket type with the EditText that shows its value, for example row 10 with field 11 for the
     * bike entry.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TableRow mboundView10;
    @NonNull
    private final EditText mboundView11;
    @NonNull
    private final TableRow mboundView12;
    @NonNull
    private final EditText mboundView13;
    @NonNull
    private final TableRow mboundView14;
    @NonNull
    private final EditText mboundView15;
    @NonNull
    private final TableRow mboundView16;
    @NonNull
    private final EditText mboundView17;
    @NonNull
    private final TableRow mboundView18;
    @NonNull
    private final EditText mboundView19;
    @NonNull
    private final TableRow mboundView2;
    @NonNull
    private final TableRow mboundView20;
    @NonNull
    private final EditText mboundView21;
    @NonNull
    private final TableRow mboundView22;
    @NonNull
    private final EditText mboundView23;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final TableRow mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final TableRow mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final TableRow mboundView8;
    @NonNull
    private final EditText mboundView9;

    /**
     * mapBindings walks root and returns a 35-slot array, indices 0 to 34, which the private
     * constructor casts into the typed fields.
     */
    public DialogTicketInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DialogTicketInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments are the views in slots 24 to 34 plus travelerName in slot 1.
        // Their order must follow the superclass parameter list; a slot holding another view type
        // fails its cast at runtime.
        super(bindingComponent, root, 0
            , (TextView) bindings[33]
            , (TextView) bindings[24]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (TextView) bindings[32]
            , (TextView) bindings[25]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (TextView) bindings[26]
            , (TextView) bindings[34]
            , (EditText) bindings[1]
            , (TextView) bindings[31]
            );
        // Each view is taken from its fixed slot, and its tag is set to null once it has been
        // located.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TableRow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TableRow) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TableRow) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TableRow) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TableRow) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TableRow) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TableRow) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (EditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TableRow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TableRow) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TableRow) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.travelerName.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Field initializers have already run at this point, so this replaces the all-ones value
        // of mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, the bit that makes executeBindings recompute every view. A
     * pending 0x1 from setTripInfoViewModel needs no separate bit, because executeBindings tests
     * both through the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains in mDirtyFlags. executeBindings resets it to 0, so this is false
     * only after a bind pass with no change since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 7 is accepted, and its object is cast to TripInfoViewModel, so any other object type
     * throws ClassCastException. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setTripInfoViewModel((TripInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets dirty bit 0x1, notifies listeners of property 7 and schedules a
     * rebind. The map and strings are read from the model only later, in executeBindings.
     */
    @Override
    public void setTripInfoViewModel(@Nullable TripInfoViewModel TripInfoViewModel) {
        this.mTripInfoViewModel = TripInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields were registered. Changes inside the model
     * therefore don't rebind on their own; setTripInfoViewModel or invalidateAll is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the model once and derives a present flag per ticket type from the map's keys. Each
     * flag becomes VISIBLE or GONE, and the results are written to the views, but only when bit
     * 0x1 or 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter call during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripInfoViewModel tripInfoViewModel = mTripInfoViewModel;
        Map<String, String> ticketsByType = null;
        String currentCustomerName = null;
        String currentCustomerToLocation = null;
        boolean hasLuggage = false;
        boolean hasChildSeat = false;
        boolean hasChild = false;
        boolean hasBulkyLuggage = false;
        boolean hasAdult = false;
        boolean hasBuggy = false;
        boolean hasWheelchair = false;
        boolean hasBike = false;
        boolean hasAdditionalLuggage = false;
        boolean hasDog = false;
        int luggageVisibility = 0;
        int childSeatVisibility = 0;
        int childVisibility = 0;
        int bulkyLuggageVisibility = 0;
        int adultVisibility = 0;
        int buggyVisibility = 0;
        int wheelchairVisibility = 0;
        int bikeVisibility = 0;
        int additionalLuggageVisibility = 0;
        int dogVisibility = 0;
        int toLocationVisibility = 0;

        // Either bit means the whole dialog is recomputed. Otherwise the locals keep their
        // defaults of null, false and 0, and the view writes at the end are skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, ticketsByType stays null and every has flag stays false, so
                // every ticket row ends up GONE with empty text.
                if (tripInfoViewModel != null) {
                    ticketsByType = tripInfoViewModel.getTicketsByType();
                    currentCustomerName = tripInfoViewModel.getCurrentCustomerName();
                    currentCustomerToLocation = tripInfoViewModel.getCurrentCustomerToLocation();
                }

                // A type counts as present when its key exists in the map, even if the mapped
                // value is null or empty.
                if (ticketsByType != null) {
                    hasLuggage = ticketsByType.containsKey("Gep\u00e4ck");
                    hasChildSeat = ticketsByType.containsKey("Kindersitz");
                    hasChild = ticketsByType.containsKey("Kind");
                    hasBulkyLuggage = ticketsByType.containsKey("Sperrgep\u00e4ck");
                    hasAdult = ticketsByType.containsKey("Erwachsener");
                    hasBuggy = ticketsByType.containsKey("Kinderwagen");
                    hasWheelchair = ticketsByType.containsKey("Rollstuhlplatz");
                    hasBike = ticketsByType.containsKey("Fahrrad");
                    hasAdditionalLuggage = ticketsByType.containsKey("Zusatzgep\u00e4ck");
                    hasDog = ticketsByType.containsKey("Hund");
                }
            // Each block records in the local dirtyFlags which branch its condition took; only the
            // true-branch bit is read later, to decide whether the map value is fetched. For
            // example, hasLuggage true sets 0x8000, which enables the luggageValue lookup, while
            // false sets 0x4000 and that lookup is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasLuggage) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasChildSeat) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasChild) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasBulkyLuggage) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasAdult) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasBuggy) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasWheelchair) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasBike) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasAdditionalLuggage) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDog) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // The destination is judged by nullness rather than by a map key, so an empty but
            // non-null string still counts as present.
            if((dirtyFlags & 0x3L) != 0) {
                if(currentCustomerToLocation != null) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // A row is shown only for a present type; otherwise it is GONE, so it takes no
                // space in the table.
                luggageVisibility = ((hasLuggage) ? (View.VISIBLE) : (View.GONE));
                childSeatVisibility = ((hasChildSeat) ? (View.VISIBLE) : (View.GONE));
                childVisibility = ((hasChild) ? (View.VISIBLE) : (View.GONE));
                bulkyLuggageVisibility = ((hasBulkyLuggage) ? (View.VISIBLE) : (View.GONE));
                adultVisibility = ((hasAdult) ? (View.VISIBLE) : (View.GONE));
                buggyVisibility = ((hasBuggy) ? (View.VISIBLE) : (View.GONE));
                wheelchairVisibility = ((hasWheelchair) ? (View.VISIBLE) : (View.GONE));
                bikeVisibility = ((hasBike) ? (View.VISIBLE) : (View.GONE));
                additionalLuggageVisibility = ((hasAdditionalLuggage) ? (View.VISIBLE) : (View.GONE));
                dogVisibility = ((hasDog) ? (View.VISIBLE) : (View.GONE));
                toLocationVisibility = ((currentCustomerToLocation != null) ? (View.VISIBLE) : (View.GONE));
        }

        // values are only looked up for ticket types whose flag was set above
        String buggyValue = null;
        // The null check keeps the lookup off a null map. With a null model, none of the
        // true-branch bits are set anyway, so every value stays null.
        if ((dirtyFlags & 0x800000L) != 0 && ticketsByType != null) {
            buggyValue = ticketsByType.get("Kinderwagen");
        }
        String luggageValue = null;
        if ((dirtyFlags & 0x8000L) != 0 && ticketsByType != null) {
            luggageValue = ticketsByType.get("Gep\u00e4ck");
        }
        String childValue = null;
        if ((dirtyFlags & 0x20000000L) != 0 && ticketsByType != null) {
            childValue = ticketsByType.get("Kind");
        }
        String bikeValue = null;
        if ((dirtyFlags & 0x200000000L) != 0 && ticketsByType != null) {
            bikeValue = ticketsByType.get("Fahrrad");
        }
        String wheelchairValue = null;
        if ((dirtyFlags & 0x80L) != 0 && ticketsByType != null) {
            wheelchairValue = ticketsByType.get("Rollstuhlplatz");
        }
        String additionalLuggageValue = null;
        if ((dirtyFlags & 0x800000000L) != 0 && ticketsByType != null) {
            additionalLuggageValue = ticketsByType.get("Zusatzgep\u00e4ck");
        }
        String dogValue = null;
        if ((dirtyFlags & 0x20000000000L) != 0 && ticketsByType != null) {
            dogValue = ticketsByType.get("Hund");
        }
        String childSeatValue = null;
        if ((dirtyFlags & 0x2000L) != 0 && ticketsByType != null) {
            childSeatValue = ticketsByType.get("Kindersitz");
        }
        String bulkyLuggageValue = null;
        if ((dirtyFlags & 0x20000L) != 0 && ticketsByType != null) {
            bulkyLuggageValue = ticketsByType.get("Sperrgep\u00e4ck");
        }
        String adultValue = null;
        if ((dirtyFlags & 0x8000000L) != 0 && ticketsByType != null) {
            adultValue = ticketsByType.get("Erwachsener");
        }

        // Absent types get an empty string rather than null, so text from an earlier bind is
        // cleared when a type disappears. A present type whose mapped value is null passes null to
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {
            String buggyText = (hasBuggy) ? (buggyValue) : ("");
            String adultText = (hasAdult) ? (adultValue) : ("");
            String additionalLuggageText = (hasAdditionalLuggage) ? (additionalLuggageValue) : ("");
            String dogText = (hasDog) ? (dogValue) : ("");
            String childText = (hasChild) ? (childValue) : ("");
            String luggageText = (hasLuggage) ? (luggageValue) : ("");
            String bulkyLuggageText = (hasBulkyLuggage) ? (bulkyLuggageValue) : ("");
            String wheelchairText = (hasWheelchair) ? (wheelchairValue) : ("");
            String childSeatText = (hasChildSeat) ? (childSeatValue) : ("");
            String bikeText = (hasBike) ? (bikeValue) : ("");

            // Visibility and text are written per row pair: bike 10 and 11, child seat 12 and 13,
            // buggy 14 and 15, wheelchair 16 and 17, bulky luggage 18 and 19, additional luggage
            // 20 and 21, destination 22 and 23, adult 2 and 3, child 4 and 5, luggage 6 and 7, dog
            // 8 and 9.
            this.mboundView10.setVisibility(bikeVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, bikeText);
            this.mboundView12.setVisibility(childSeatVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, childSeatText);
            this.mboundView14.setVisibility(buggyVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, buggyText);
            this.mboundView16.setVisibility(wheelchairVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, wheelchairText);
            this.mboundView18.setVisibility(bulkyLuggageVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, bulkyLuggageText);
            this.mboundView2.setVisibility(adultVisibility);
            this.mboundView20.setVisibility(additionalLuggageVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, additionalLuggageText);
            this.mboundView22.setVisibility(toLocationVisibility);
            // The destination text is set even when it is null; in that case its row was already
            // made GONE above.
            TextViewBindingAdapter.setText(this.mboundView23, currentCustomerToLocation);
            TextViewBindingAdapter.setText(this.mboundView3, adultText);
            this.mboundView4.setVisibility(childVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, childText);
            this.mboundView6.setVisibility(luggageVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, luggageText);
            this.mboundView8.setVisibility(dogVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, dogText);
            // travelerName gets no visibility binding. A null name just leaves the field empty,
            // and its visibility is not touched here.
            TextViewBindingAdapter.setText(this.travelerName, currentCustomerName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind runs. Every method here reads and writes it inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
