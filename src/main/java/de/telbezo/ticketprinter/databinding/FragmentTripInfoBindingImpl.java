/*
 * Binds the trip-info layout, a FrameLayout root holding a counter, a floating action button and a
 * list. The constructor collects those four views into a 4-slot array, passes slots 1 to 3 to the
 * base class, and schedules a first rebind. tripInfoViewModel can be set directly or through
 * setVariable under its BR id, but it is only kept in the base-class field. executeBindings writes
 * nothing, so a rebind just clears the dirty flags, and hasPendingBindings returns false until the
 * next invalidateAll.
 */
package de.telbezo.ticketprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.BR;
import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.TripInfoViewModel;

/**
 * TripInfoFragment fills the list and the counter; the view model is only stored.
 */
public class FragmentTripInfoBindingImpl extends FragmentTripInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included from other layouts, so no nested bindings are built.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to the counter, button and list in that order; slot 0 is the root, so
        // the array size is 4.
        sViewsWithIds.put(R.id.checked_in_counter, 1);
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.trip_info_list_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTripInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the root plus the three id-mapped views at
        // their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTripInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts here must match the view types in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.ListView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag used to find the root; setRootTag then stores this binding on the
        // root so it can be fetched from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, after which the binding has no pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 belongs to tripInfoViewModel in the mapping
                // below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field starts as all ones until invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the BR id of tripInfoViewModel; any other id returns false, and a wrong
        // object type under this id fails the cast.
        if (BR.trip_info_view_model == variableId) {
            setTripInfoViewModel((TripInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripInfoViewModel(@Nullable TripInfoViewModel TripInfoViewModel) {
        // Stores the model only: no dirty bit is set and no rebind is requested, so no view
        // changes when the model is swapped.
        this.mTripInfoViewModel = TripInfoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so nothing can report a change here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock so a flag set after this point is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripInfoViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
