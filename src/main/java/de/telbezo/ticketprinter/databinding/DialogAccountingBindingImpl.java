/*
 * Fills the accounting dialog from two view models: the user's full name comes from MainViewModel,
 * and the period list and summary text come from AccountingViewModel. Two LiveData fields are
 * observed, the user in slot 0 and the summary in slot 1. Each setter and each LiveData change ORs
 * its own bit into mDirtyFlags. executeBindings uses bit masks to recompute and set only the views
 * whose sources changed, so the three views update independently.
 */
package de.telbezo.ticketprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.telbezo.ticketprinter.BR;
import de.telbezo.ticketprinter.database.entities.User;
import de.telbezo.ticketprinter.enums.AccountingPeriodOptions;
import de.telbezo.ticketprinter.viewmodels.AccountingViewModel;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

import java.util.List;

/**
 * Shows the user's full name (slot 1), lists accountingViewModel.periodOptions in the period
 * spinner (slot 2; its position indexes that list) and shows accountingViewModel.accountingSummary
 * (slot 3).
 */
public class DialogAccountingBindingImpl extends DialogAccountingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is bound by id alone; all four views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogAccountingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAccountingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: mainViewModel.user in slot 0 and
        // accountingViewModel.accountingSummary in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.periodOptions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, and every mask in executeBindings includes it, so all three
                // views are rebound.
                mDirtyFlags = 0x10L;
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
        if (BR.accounting_view_model == variableId) {
            setAccountingViewModel((AccountingViewModel) variable);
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
    public void setAccountingViewModel(@Nullable AccountingViewModel AccountingViewModel) {
        this.mAccountingViewModel = AccountingViewModel;
        synchronized(this) {
            // Bit 2 marks the accounting view model; it selects the summary and period-list
            // branches but not the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accounting_view_model);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 3 marks the main view model; only the name branch (mask 0x19) contains it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.main_view_model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the user and slot 1 the summary; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelUser((LiveData<User>) object, fieldId);
            case 1 :
                return onChangeAccountingViewModelAccountingSummary((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelUser(LiveData<User> MainViewModelUser, int fieldId) {
        // Only BR._all, which a LiveData value change arrives with, marks bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountingViewModelAccountingSummary(LiveData<String> AccountingViewModelAccountingSummary, int fieldId) {
        // A summary change sets bit 1, which only the 0x16 mask contains.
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
            // Taking and clearing the flags in one locked step makes a change during binding
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountingViewModel accountingViewModel = mAccountingViewModel;
        MainViewModel mainViewModel = mMainViewModel;
        LiveData<User> mainViewModelUser = null;
        User mainViewModelUserGetValue = null;
        String mainViewModelUserFullname = null;
        LiveData<String> accountingViewModelAccountingSummary = null;
        String accountingViewModelAccountingSummaryGetValue = null;
        List<AccountingPeriodOptions> accountingViewModelPeriodOptions = null;

        // 0x1f covers all five bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: the user LiveData, the main view model or a full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.user
                        mainViewModelUser = mainViewModel.getUser();
                    }
                    updateLiveDataRegistration(0, mainViewModelUser);


                    if (mainViewModelUser != null) {
                        // read mainViewModel.user.getValue()
                        mainViewModelUserGetValue = mainViewModelUser.getValue();
                    }


                    // No user value leaves the name null, which the text view then receives.
                    if (mainViewModelUserGetValue != null) {
                        // read mainViewModel.user.getValue().fullname
                        mainViewModelUserFullname = mainViewModelUserGetValue.getFullname();
                    }
            }
            // 0x16 is bits 1, 2 and 4. Example: a summary update sets only 0x2; 0x2 & 0x19 is 0
            // and 0x2 & 0x14 is 0, so the name and the spinner are left alone and only the summary
            // text is set.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (accountingViewModel != null) {
                        // read accountingViewModel.accountingSummary
                        accountingViewModelAccountingSummary = accountingViewModel.getAccountingSummary();
                    }
                    // Registering even a null LiveData moves the observer off the previous summary
                    // when the view model changes.
                    updateLiveDataRegistration(1, accountingViewModelAccountingSummary);


                    if (accountingViewModelAccountingSummary != null) {
                        // read accountingViewModel.accountingSummary.getValue()
                        accountingViewModelAccountingSummaryGetValue = accountingViewModelAccountingSummary.getValue();
                    }
                // Nested here because 0x14 (bits 2 and 4) lies inside 0x16. The period list is
                // read as a plain value, not observed, so it is refreshed only when the accounting
                // view model is set or everything is invalidated.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (accountingViewModel != null) {
                            // read accountingViewModel.periodOptions
                            accountingViewModelPeriodOptions = accountingViewModel.getPeriodOptions();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, mainViewModelUserFullname);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, accountingViewModelAccountingSummaryGetValue);
        }
        // Because summary updates do not pass this mask, they never replace the spinner's list.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            AbsSpinnerBindingAdapter.setEntries(this.periodOptions, accountingViewModelPeriodOptions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.user
        flag 1 (0x2L): accountingViewModel.accountingSummary
        flag 2 (0x4L): accountingViewModel
        flag 3 (0x8L): mainViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
