/*
 * Binds the splash layout so that two text views follow the message and errorMessage LiveData of
 * the splash view model. Setting the view model raises bit 0x4, and a change of either LiveData
 * raises its own bit through onFieldChange. executeBindings takes and clears the bits under a
 * lock. It then re-reads, re-observes and writes only the texts whose mask matches.
 */
package de.telbezo.ticketprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import de.telbezo.ticketprinter.BR;
import de.telbezo.ticketprinter.viewmodels.SplashViewModel;

/**
 * Shows splashViewModel.message (slot 1), the step the start is at, and
 * splashViewModel.errorMessage (slot 2).
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root LinearLayout and the two text views. All are found
        // through binding tags, since no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 for message and slot 1 for errorMessage.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is a full refresh. It is part of masks 0xd and 0xe, so both texts
                // are rebuilt.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the stored view model as it was.
        if (BR.splash_view_model == variableId) {
            setSplashViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplashViewModel(@Nullable SplashViewModel SplashViewModel) {
        this.mSplashViewModel = SplashViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-reads and re-observes both LiveData
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.splash_view_model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeSplashViewModelMessage((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSplashViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashViewModelMessage(MutableLiveData<String> SplashViewModelMessage, int fieldId) {
        // A LiveData change reports BR._all. Any other id leaves the flags alone and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashViewModelErrorMessage(MutableLiveData<String> SplashViewModelErrorMessage, int fieldId) {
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
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets new bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel splashViewModel = mSplashViewModel;
        MutableLiveData<String> splashViewModelMessage = null;
        String splashViewModelMessageGetValue = null;
        MutableLiveData<String> splashViewModelErrorMessage = null;
        String splashViewModelErrorMessageGetValue = null;

        // 0xf matches any flag. The inner masks choose which of the two texts is rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is message, view model or full refresh. For example, if errorMessage alone
            // changed, dirtyFlags is 0x2 and 0x2 & 0xd is 0, so the message is left as shown.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (splashViewModel != null) {
                        // read splashViewModel.message
                        splashViewModelMessage = splashViewModel.getMessage();
                    }
                    // Moves the slot 0 observer to the current message LiveData. With no view
                    // model, null is passed and the old observer is dropped. Changes are only
                    // delivered once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, splashViewModelMessage);


                    // With no LiveData the value stays null, and null is what setText receives.
                    if (splashViewModelMessage != null) {
                        // read splashViewModel.message.getValue()
                        splashViewModelMessageGetValue = splashViewModelMessage.getValue();
                    }
            }
            // Mask 0xe is errorMessage, view model or full refresh. With dirtyFlags 0x2, only this
            // branch runs.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (splashViewModel != null) {
                        // read splashViewModel.errorMessage
                        splashViewModelErrorMessage = splashViewModel.getErrorMessage();
                    }
                    // Moves the slot 1 observer to the current errorMessage LiveData, or drops it
                    // when null is passed.
                    updateLiveDataRegistration(1, splashViewModelErrorMessage);


                    if (splashViewModelErrorMessage != null) {
                        // read splashViewModel.errorMessage.getValue()
                        splashViewModelErrorMessageGetValue = splashViewModelErrorMessage.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, splashViewModelMessageGetValue);
        }
        // Uses the same mask as the read above, so the error text is only written when its value
        // was re-read.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, splashViewModelErrorMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splashViewModel.message
        flag 1 (0x2L): splashViewModel.errorMessage
        flag 2 (0x4L): splashViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
