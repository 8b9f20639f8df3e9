/*
 * Binds the login layout by enabling or disabling the user name, password and login button
 * together from the lockInputs LiveData of the login view model. Setting that view model, or a
 * change of lockInputs, sets a bit in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads lockInputs, moves the LiveData
 * observer to it and writes the enabled state.
 */
package de.telbezo.ticketprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import de.telbezo.ticketprinter.BR;
import de.telbezo.ticketprinter.viewmodels.LoginViewModel;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

/**
 * The user name, password and login button (slots 1 to 3) are enabled while
 * loginViewModel.lockInputs is false. No view reads mainViewModel, so it is only stored.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views are found through their binding tags, not by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root LinearLayout at 0, and the user name, password and login
        // button at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is for the lockInputs LiveData. The casts hand slot 3 to
        // loginButton, slot 2 to password and slot 1 to username.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Clearing the tags removes the binding markers from the layout, so the views keep no tag
        // after binding.
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get their enabled state before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 stands for a full refresh. Mask 0xb in executeBindings contains 0x8, so
                // lockInputs is read even when nothing else changed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. executeBindings clears all of them at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the two variables, so the caller can tell an unknown
        // variable from one that was set.
        if (BR.login_view_model == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else if (BR.main_view_model == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, so the next pass reads lockInputs from the
            // new object and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.login_view_model);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        // Only stores the value: it sets no dirty bit, sends no property notice and asks for no
        // rebind, so setting it alone changes no view.
        this.mMainViewModel = MainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelLockInputs((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelLockInputs(MutableLiveData<Boolean> LoginViewModelLockInputs, int fieldId) {
        // A LiveData change comes in with BR._all. Any other id returns false and leaves the flags
        // as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that lands while the
            // views are being written sets fresh bits and causes one more pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel loginViewModel = mLoginViewModel;
        MutableLiveData<Boolean> loginViewModelLockInputs = null;
        Boolean loginViewModelLockInputsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelLockInputsGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelLockInputsGetValueNot = false;

        // Mask 0xb covers lockInputs, loginViewModel and a full refresh, but not 0x4 for
        // mainViewModel.
        if ((dirtyFlags & 0xbL) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.lockInputs
                    loginViewModelLockInputs = loginViewModel.getLockInputs();
                }
                // Registers the observer on the current lockInputs under slot 0, replacing the old
                // one. With no view model, null is passed and the old observer is dropped. Later
                // changes are only seen once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, loginViewModelLockInputs);


                // safeUnbox turns a null value into false, so with no view model, no LiveData or
                // no value, the inputs are enabled. The value is then negated: true disables all
                // three views and false enables them.
                if (loginViewModelLockInputs != null) {
                    // read loginViewModel.lockInputs.getValue()
                    loginViewModelLockInputsGetValue = loginViewModelLockInputs.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.lockInputs.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLoginViewModelLockInputsGetValue = ViewDataBinding.safeUnbox(loginViewModelLockInputsGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.lockInputs.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLoginViewModelLockInputsGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxLoginViewModelLockInputsGetValue;
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.loginButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelLockInputsGetValueNot);
            // The same negated value goes to all three views, so they are always enabled or
            // disabled together.
            this.password.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelLockInputsGetValueNot);
            this.username.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelLockInputsGetValueNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.lockInputs
        flag 1 (0x2L): loginViewModel
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
