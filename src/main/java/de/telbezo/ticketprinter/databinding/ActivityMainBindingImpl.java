/*
 * Keeps the progress bar in the main activity's toolbar in step with a MainViewModel. mapBindings
 * finds the seven views of the layout, and the constructor passes six of them to
 * ActivityMainBinding, keeps the progress bar itself and schedules a first full bind. Setting the
 * view model, or a change of the observed LiveData, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object's lock, re-registers
 * the LiveData in observer slot 0 and copies its value onto the bar.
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
import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

/**
 * The toolbar's progress bar (slot 1) takes its visibility from
 * mainViewModel.toolbarProgressBarVisible, a View visibility constant.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed indexes in the bindings array,
        // 2 to 6 here; index 0 (the drawer layout root) and index 1 (the progress bar) are found
        // by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.clock, 3);
        sViewsWithIds.put(R.id.nav_view, 4);
        sViewsWithIds.put(R.id.logoutButton, 5);
        sViewsWithIds.put(R.id.footer_version, 6);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one entry for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: only the visibility
        // LiveData, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextClock) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The tags were needed only to locate the views during mapping; clearing them leaves each
        // view's tag empty.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the bar gets a visibility even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; the 0x4 bit alone passes the 0x7 test in
                // executeBindings, so every expression is re-evaluated.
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
        // Any other variable id returns false, so the caller can tell the variable does not belong
        // to this layout.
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
            // Bit 1 (0x2) marks the view model itself as replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.main_view_model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelToolbarProgressBarVisible((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelToolbarProgressBarVisible(MutableLiveData<Integer> MainViewModelToolbarProgressBarVisible, int fieldId) {
        // A LiveData reports its changes with BR._all; any other field id leaves the flags
        // untouched and returns false, so no rebind follows.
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
        // Reading and clearing in one locked step means a change that arrives during the bind sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = mMainViewModel;
        MutableLiveData<Integer> mainViewModelToolbarProgressBarVisible = null;
        // Stays 0 unless a value is read, and safeUnbox also turns a null Integer into 0; 0 is
        // View.VISIBLE, so with no view model, no LiveData or a null value the bar is shown.
        int androidxDatabindingViewDataBindingSafeUnboxMainViewModelToolbarProgressBarVisibleGetValue = 0;
        Integer mainViewModelToolbarProgressBarVisibleGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.toolbarProgressBarVisible
                    mainViewModelToolbarProgressBarVisible = mainViewModel.getToolbarProgressBarVisible();
                }
                // Runs even when the LiveData is null, so replacing or clearing the view model
                // moves the observer off the old LiveData.
                updateLiveDataRegistration(0, mainViewModelToolbarProgressBarVisible);


                if (mainViewModelToolbarProgressBarVisible != null) {
                    // read mainViewModel.toolbarProgressBarVisible.getValue()
                    mainViewModelToolbarProgressBarVisibleGetValue = mainViewModelToolbarProgressBarVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.toolbarProgressBarVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxMainViewModelToolbarProgressBarVisibleGetValue = ViewDataBinding.safeUnbox(mainViewModelToolbarProgressBarVisibleGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMainViewModelToolbarProgressBarVisibleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.toolbarProgressBarVisible
        flag 1 (0x2L): mainViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
