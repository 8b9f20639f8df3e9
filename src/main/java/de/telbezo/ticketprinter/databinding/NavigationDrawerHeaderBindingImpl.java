/*
 * Fills the header's three text views from MainViewModel. Setting the model raises bit 2 and
 * requests a rebind. executeBindings then reads the user and device LiveData and registers them in
 * local slots 0 and 1, so later emissions reach onFieldChange, which raises bit 0 or 1 and returns
 * true so the library schedules another pass. Masks 0xd and 0xe mean a user emission refreshes
 * only the name and a device emission only the two labels. A new model or invalidateAll refreshes
 * all three.
 */
package de.telbezo.ticketprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.telbezo.ticketprinter.BR;
import de.telbezo.ticketprinter.database.entities.Device;
import de.telbezo.ticketprinter.database.entities.User;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

/**
 * Shows the user's full name (slot 1) and, while a device is registered, its device id (slot 2)
 * and printer id (slot 3), the ids MainActivity also tags its error reports with.
 */
public class NavigationDrawerHeaderBindingImpl extends NavigationDrawerHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bound text views are located through their binding tags, not their ids, so no id map
        // is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 holds the name; slots 2 and 3 below hold the device and printer labels.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public NavigationDrawerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three bound text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, 0 for the user LiveData and 1 for the device LiveData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that let mapBindings find the view; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it falls under both 0xd and 0xe, so every text view
                // is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model's BR id is accepted; any other id returns false, and an object of another
        // type under this id fails the cast.
        if (BR.main_view_model == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is in both masks, so the name and both labels are recomputed and the
            // LiveData registrations follow the new model's LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change to callbacks registered on this binding for the model property.
        notifyPropertyChanged(BR.main_view_model);
        // Schedules executeBindings; without it the new model would show only after some unrelated
        // rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for the
        // user, 1 for the device.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelUser((LiveData<User>) object, fieldId);
            case 1 :
                return onChangeMainViewModelDevice((LiveData<Device>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelUser(LiveData<User> MainViewModelUser, int fieldId) {
        // A LiveData emission reports BR._all, so each new user value sets bit 0; returning true
        // tells the library to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelDevice(LiveData<Device> MainViewModelDevice, int fieldId) {
        // Same as for the user, but sets bit 1 so only the device and printer labels are
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a flag set while this pass runs stays set for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so a model set mid-pass cannot mix two models in one batch.
        MainViewModel mainViewModel = mMainViewModel;
        LiveData<User> mainViewModelUser = null;
        User mainViewModelUserGetValue = null;
        String mainViewModelUserFullname = null;
        LiveData<Device> mainViewModelDevice = null;
        Device mainViewModelDeviceGetValue = null;
        boolean mainViewModelDeviceJavaLangObjectNull = false;
        String mainViewModelDeviceText = null;
        String mainViewModelPrinterText = null;

        // 0xf covers all four bits; with none set, nothing is read and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 (user emitted) | 0x4 (new model) | 0x8 (full rebind); a device-only
            // change, 0x2, skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.user
                        mainViewModelUser = mainViewModel.getUser();
                    }
                    // Moves slot 0's observer to the current user LiveData, or drops it when the
                    // model is null; emissions arrive only while a lifecycle owner is set on the
                    // binding.
                    updateLiveDataRegistration(0, mainViewModelUser);


                    if (mainViewModelUser != null) {
                        // read mainViewModel.user.getValue()
                        mainViewModelUserGetValue = mainViewModelUser.getValue();
                    }


                    // A null model, LiveData or value leaves the name null, and setText below then
                    // shows empty text.
                    if (mainViewModelUserGetValue != null) {
                        // read mainViewModel.user.getValue().fullname
                        mainViewModelUserFullname = mainViewModelUserGetValue.getFullname();
                    }
            }
            // 0xe = 0x2 (device emitted) | 0x4 | 0x8, the device counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.device
                        mainViewModelDevice = mainViewModel.getDevice();
                    }
                    // Moves slot 1's observer to the current device LiveData, or drops it when the
                    // model is null.
                    updateLiveDataRegistration(1, mainViewModelDevice);


                    if (mainViewModelDevice != null) {
                        // read mainViewModel.device.getValue()
                        mainViewModelDeviceGetValue = mainViewModelDevice.getValue();
                    }


                    // read mainViewModel.device.getValue() != null
                    mainViewModelDeviceJavaLangObjectNull = (mainViewModelDeviceGetValue) != (null);
                    // Without a device value both labels stay null and both views are emptied; for
                    // example, when the device LiveData emits null, bit 1 leads here and blanks
                    // them.
                    if (mainViewModelDeviceJavaLangObjectNull) {
                        // read ("Gerät: ") + (mainViewModel.device.getValue().device_id)
                        mainViewModelDeviceText = ("Gerät: ") + (mainViewModelDeviceGetValue.getDevice_id());
                        // read ("Drucker: ") + (mainViewModel.device.getValue().printer_id)
                        mainViewModelPrinterText = ("Drucker: ") + (mainViewModelDeviceGetValue.getPrinter_id());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, mainViewModelUserFullname);
        }
        // Both labels are guarded by the same mask, so they are written together.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, mainViewModelDeviceText);
            TextViewBindingAdapter.setText(this.mboundView3, mainViewModelPrinterText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.user
        flag 1 (0x2L): mainViewModel.device
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
