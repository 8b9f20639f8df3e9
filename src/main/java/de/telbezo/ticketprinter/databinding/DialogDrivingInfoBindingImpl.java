/*
 * Keeps the driving-info dialog's three bound text views in step with MainViewModel's speed,
 * fromLocation and distance LiveData. Setting the model, or a change reported by one of the three
 * observed LiveData, sets a bit in mDirtyFlags. executeBindings then takes and clears the flags
 * under the lock, re-reads only the values whose bits are set, re-registers the LiveData observers
 * and writes the texts. Bits 0x1, 0x2 and 0x4 stand for speed, fromLocation and distance, 0x8 for
 * the model and 0x10 for a full invalidation, so each mask tested pairs one value with the last
 * two bits.
 */
package de.telbezo.ticketprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.telbezo.ticketprinter.R;

public class DialogDrivingInfoBindingImpl extends DialogDrivingInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 4 to 8 in the bindings array;
        // slots 0 to 3 hold the root and the three bound text views, which mapBindings finds by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.driving_clock, 4);
        sViewsWithIds.put(R.id.distance_icon, 5);
        sViewsWithIds.put(R.id.speed_icon, 6);
        sViewsWithIds.put(R.id.driving_navigation, 7);
        sViewsWithIds.put(R.id.driving_close, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogDrivingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot per mapped view, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDrivingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the three LiveData observed in executeBindings: 0 speed, 1
        // fromLocation, 2 distance. The casts rely on the slot numbers: 2 is distance, 1 nextstop,
        // 3 speed, and 4 to 8 come from sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextClock) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // The tags that marked the bound views for mapBindings are cleared once the views have
        // been found.
        this.distance.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextstop.setTag(null);
        this.speed.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the root view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings (0x19, 0x1a,
                // 0x1c) contains it, so all three values are re-read.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a field change, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding uses for mainViewModel, the same one passed to
        // notifyPropertyChanged below; any other id changes nothing and returns false.
        if (3 == variableId) {
            setMainViewModel((de.telbezo.ticketprinter.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable de.telbezo.ticketprinter.viewmodels.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x8 lies in all three masks, so a new model re-reads speed, fromLocation and
            // distance and moves their observers to the new LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so 0, 1 and 2 must stay
        // in step with the registrations in executeBindings; an unknown index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelSpeed((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeMainViewModelGetFromLocation((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.relations.TimetableWithLocation>) object, fieldId);
            case 2 :
                return onChangeMainViewModelDistance((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelSpeed(androidx.lifecycle.MutableLiveData<java.lang.Float> MainViewModelSpeed, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets the speed bit and returns true;
        // anything else is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelGetFromLocation(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.relations.TimetableWithLocation> MainViewModelGetFromLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelDistance(androidx.lifecycle.MutableLiveData<java.lang.Double> MainViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while this pass
        // runs marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Float> speed = null;
        java.lang.String mainViewModelGetFromLocationToString = null;
        androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.relations.TimetableWithLocation> mainViewModelGetFromLocation = null;
        java.lang.String mainViewModelSpeedToStringAppendKmH = null;
        de.telbezo.ticketprinter.viewmodels.MainViewModel mainViewModel = mMainViewModel;
        java.lang.Float mainViewModelSpeedValue = null;
        java.lang.Double mainViewModelDistanceValue = null;
        float mainViewModelSpeedValueMultiply36Float = 0f;
        int mainViewModelSpeedValueMultiply36FloatInt = 0;
        double mainViewModelDistanceUnboxed = 0.0;
        long mainViewModelDistanceInt = 0L;
        java.lang.String mainViewModelDistanceIntAppendM = null;
        float mainViewModelSpeedValueUnboxed = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Double> mainViewModelDistance = null;

        // 0x1f covers all five bits; with none set there is nothing to read or write.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is speed, model or full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.speed
                        speed = mainViewModel.getSpeed();
                    }
                    // Registering on every pass, even with null, moves the observer to the current
                    // model's speed LiveData and drops the previous one.
                    updateLiveDataRegistration(0, speed);


                    // A missing model, LiveData or value leaves the value null, which safeUnbox
                    // turns into 0, so the text reads 0 km/h. Otherwise the value is scaled by 3.6
                    // and rounded: 12.5 becomes 45 km/h, and 3.0 gives 10.8, shown as 11 km/h.
                    if (speed != null) {
                        // read mainViewModel.speed.getValue()
                        mainViewModelSpeedValue = speed.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelSpeedValue)
                mainViewModelSpeedValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelSpeedValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelSpeedValue)) * (3.6f)
                mainViewModelSpeedValueMultiply36Float = (mainViewModelSpeedValueUnboxed) * (3.6f);

                    // read Math.round((androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelSpeedValue)) * (3.6f))
                    mainViewModelSpeedValueMultiply36FloatInt = Math.round(mainViewModelSpeedValueMultiply36Float);
                // read ((Math.round((androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelSpeedValue)) * (3.6f))) + (" km/h"))
                mainViewModelSpeedToStringAppendKmH = ((mainViewModelSpeedValueMultiply36FloatInt) + (" km/h"));


            }
            // 0x1a is fromLocation, model or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (mainViewModel != null) {
                    // read mainViewModel.fromLocation
                    mainViewModelGetFromLocation = mainViewModel.getFromLocation();
                }
                updateLiveDataRegistration(1, mainViewModelGetFromLocation);


                // nextstop shows the value's toString(); when the model, the LiveData or its value
                // is missing, the text passed on stays null rather than taking a default.
                if (mainViewModelGetFromLocation != null) {
                    // read mainViewModel.fromLocation.getValue()
                    de.telbezo.ticketprinter.database.relations.TimetableWithLocation mainViewModelGetFromLocationGetValue = mainViewModelGetFromLocation.getValue();


                    if (mainViewModelGetFromLocationGetValue != null) {
                        // read mainViewModel.fromLocation.getValue().toString()
                        mainViewModelGetFromLocationToString = mainViewModelGetFromLocationGetValue.toString();
                    }
                }
            }
            // 0x1c is distance, model or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (mainViewModel != null) {
                    // read mainViewModel.distance
                    mainViewModelDistance = mainViewModel.getDistance();
                }
                updateLiveDataRegistration(2, mainViewModelDistance);


                // A null distance unboxes to 0 and shows 0 m; otherwise the double is rounded to a
                // long, so 149.5 shows 150 m and 149.4 shows 149 m.
                if (mainViewModelDistance != null) {
                    // read mainViewModel.distance.getValue()
                    mainViewModelDistanceValue = mainViewModelDistance.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelDistanceValue)
                mainViewModelDistanceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelDistanceValue);

                    // read Math.round(androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelDistanceValue))
                    mainViewModelDistanceInt = Math.round(mainViewModelDistanceUnboxed);
                // read (Math.round(androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelDistanceValue))) + (" m")
                mainViewModelDistanceIntAppendM = (mainViewModelDistanceInt) + (" m");
            }
        }
        // Each view is written only under the same mask that computed its value, so a view whose
        // inputs did not change is not overwritten with the null its local still holds.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, mainViewModelDistanceIntAppendM);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextstop, mainViewModelGetFromLocationToString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speed, mainViewModelSpeedToStringAppendKmH);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.speed
        flag 1 (0x2L): mainViewModel.fromLocation
        flag 2 (0x4L): mainViewModel.distance
        flag 3 (0x8L): mainViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
