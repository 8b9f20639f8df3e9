/*
 * Fills the setup fragment's customer spinner from SetupViewModel.getAll(). The constructor takes
 * the three mapped views, hands the spinner and button to BconnFragmentSetupBinding and schedules
 * a first bind. setSetupViewModel and each change of the observed list LiveData OR a bit into
 * mDirtyFlags and request a rebind. executeBindings clears the bits, re-registers the LiveData in
 * slot 0 and passes its current list to the spinner through AbsSpinnerBindingAdapter.setEntries.
 */
package de.telbezo.ticketprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.telbezo.ticketprinter.BR;
import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.database.entities.Customer;
import de.telbezo.ticketprinter.viewmodels.SetupViewModel;

import java.util.List;

/**
 * The customer spinner (slot 1) lists setupViewModel.all, so its selected item is a Customer.
 */
public class BconnFragmentSetupBindingImpl extends BconnFragmentSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button has an id but no expression, so it gets fixed index 2; the root layout (0)
        // and the spinner (1) are found by their binding tags.
        sViewsWithIds.put(R.id.setupButton, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BconnFragmentSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BconnFragmentSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the customer list LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.customer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, yet it passes the 0x7 test in executeBindings, so the
                // spinner is refilled.
                mDirtyFlags = 0x4L;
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
        // Other variable ids return false, telling the caller this layout has no such variable.
        if (BR.setup_view_model == variableId) {
            setSetupViewModel((SetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetupViewModel(@Nullable SetupViewModel SetupViewModel) {
        this.mSetupViewModel = SetupViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model, so the next pass reads its list LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setup_view_model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The list LiveData is the only observed field, so any other slot returns false.
                return onChangeSetupViewModelAll((LiveData<List<Customer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetupViewModelAll(LiveData<List<Customer>> SetupViewModelAll, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, marks bit 0 dirty.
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
            // Flags are taken and cleared together under the lock, so a change during binding
            // schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetupViewModel setupViewModel = mSetupViewModel;
        LiveData<List<Customer>> setupViewModelAll = null;
        // Stays null when there is no view model, no LiveData or no value yet, and that null is
        // what setEntries receives.
        List<Customer> setupViewModelAllGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (setupViewModel != null) {
                    // read setupViewModel.all
                    setupViewModelAll = setupViewModel.getAll();
                }
                // Called with null too, so a new or cleared view model stops the observer on the
                // previous list.
                updateLiveDataRegistration(0, setupViewModelAll);


                if (setupViewModelAll != null) {
                    // read setupViewModel.all.getValue()
                    setupViewModelAllGetValue = setupViewModelAll.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.customer, setupViewModelAllGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setupViewModel.all
        flag 1 (0x2L): setupViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
