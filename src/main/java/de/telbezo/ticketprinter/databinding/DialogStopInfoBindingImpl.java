/*
 * Connects the stop-info dialog layout to a MainViewModel, whose current StopInfo LiveData fills
 * four text fields: traveler count, destination, comment and traveler name. Setting the view
 * model, a LiveData change or invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits together, re-registers the LiveData observer,
 * reads the StopInfo value and writes its strings into the views. The flags are read and written
 * only while synchronized on the binding, and view text is set only in executeBindings.
 */
package de.telbezo.ticketprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

public class DialogStopInfoBindingImpl extends DialogStopInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions. The number is each view's slot in
        // the array built by mapBindings, and the private constructor passes slots 5, 6 and 7 to
        // the superclass together with slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticketType, 5);
        sViewsWithIds.put(R.id.edit_stop_price_label, 6);
        sViewsWithIds.put(R.id.ticketPrice, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;

    public DialogStopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots, 0 through 7. Slots 0 to 4 are the bound views, and 5 to 7
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogStopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the StopInfo LiveData, registered
        // under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the marker
        // does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        // travelerName is slot 1, a field the superclass constructor stored.
        this.travelerName.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass fill the fields even if no view model has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. The 0x4 bit alone is inside the 0x7 mask, so it
                // forces a full recomputation in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of mainViewModel, the same id passed to notifyPropertyChanged. Any
        // other id returns false, which tells the caller this layout has no such variable.
        if (3 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so the next pass rereads the view model and re-points
            // the LiveData observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeMainViewModelGetCurrentStopInfo((androidx.lifecycle.MutableLiveData<de.telbezo.ticketprinter.database.entities.StopInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelGetCurrentStopInfo(androidx.lifecycle.MutableLiveData<de.telbezo.ticketprinter.database.entities.StopInfo> MainViewModelGetCurrentStopInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that this change made the binding dirty.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainViewModelTravelerCount = null;
        java.lang.String mainViewModelTravelerName = null;
        java.lang.String mainViewModelDestination = null;
        java.lang.String mainViewModelTravelerCountMainViewModelAdded = null;
        java.lang.String mainViewModelComment = null;
        de.telbezo.ticketprinter.database.entities.StopInfo mainViewModelGetCurrentStopInfoValue = null;
        androidx.lifecycle.MutableLiveData<de.telbezo.ticketprinter.database.entities.StopInfo> mainViewModelGetCurrentStopInfo = null;
        boolean mainViewModelGetCurrentStopInfoValueNull = false;
        de.telbezo.ticketprinter.viewmodels.MainViewModel mainViewModel = mMainViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.getCurrentStopInfo()
                    mainViewModelGetCurrentStopInfo = mainViewModel.getCurrentStopInfo();
                }
                // Called even with null, so a new view model or a missing LiveData replaces or
                // drops the observer in slot 0.
                updateLiveDataRegistration(0, mainViewModelGetCurrentStopInfo);


                if (mainViewModelGetCurrentStopInfo != null) {
                    // read mainViewModel.getCurrentStopInfo().getValue()
                    mainViewModelGetCurrentStopInfoValue = mainViewModelGetCurrentStopInfo.getValue();
                }


                // read mainViewModel.getCurrentStopInfo().getValue() == null
                mainViewModelGetCurrentStopInfoValueNull = (mainViewModelGetCurrentStopInfoValue) == (null);
            // 0x8 and 0x10 are local bits that record the result of the null check; only 0x10,
            // meaning a value is present, allows the traveler count read below.
            if((dirtyFlags & 0x7L) != 0) {
                if(mainViewModelGetCurrentStopInfoValueNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if (mainViewModelGetCurrentStopInfoValue != null) {
                    // read mainViewModel.getCurrentStopInfo().getValue().getDestination()
                    mainViewModelDestination = mainViewModelGetCurrentStopInfoValue.getDestination();
                    // read mainViewModel.getCurrentStopInfo().getValue().getComment()
                    mainViewModelComment = mainViewModelGetCurrentStopInfoValue.getComment();
                    // read mainViewModel.getCurrentStopInfo().getValue().getTraveler_name()
                    mainViewModelTravelerName = mainViewModelGetCurrentStopInfoValue.getTraveler_name();
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                if (mainViewModelGetCurrentStopInfoValue != null) {
                    // read mainViewModel.getCurrentStopInfo().getValue().getTravelerCount()
                    mainViewModelTravelerCount = mainViewModelGetCurrentStopInfoValue.getTravelerCount();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // read mainViewModel.getCurrentStopInfo().getValue() != null ? mainViewModel.getCurrentStopInfo().getValue().getTravelerCount() : ""
                mainViewModelTravelerCountMainViewModelAdded = ((mainViewModelGetCurrentStopInfoValue) != (null)) ? mainViewModelTravelerCount : "";
        }
        // When the view model, the LiveData or its value is null, destination, comment and name
        // are passed as null, while the count field gets "".
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mainViewModelTravelerCountMainViewModelAdded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mainViewModelDestination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mainViewModelComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelerName, mainViewModelTravelerName);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.getCurrentStopInfo()
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): mainViewModel.getCurrentStopInfo().getValue() == null ? "" : mainViewModel.getCurrentStopInfo().getValue().getTravelerCount()
        flag 4 (0x10L): mainViewModel.getCurrentStopInfo().getValue() == null ? "" : mainViewModel.getCurrentStopInfo().getValue().getTravelerCount()
    flag mapping end*/
}
