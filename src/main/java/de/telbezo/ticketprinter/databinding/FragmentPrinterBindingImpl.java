/*
 * Shows the printer view model's connection status and printer name in two text views, and leaves
 * the printer list view to the caller. Setting the view model raises bit 0x4, and a change of
 * either LiveData raises its own bit through onFieldChange. executeBindings takes and clears the
 * bits under a lock. It then re-reads, re-observes and writes only the text whose mask matches, so
 * a name change does not touch the status text.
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
import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.enums.PrinterConnectionStatus;
import de.telbezo.ticketprinter.viewmodels.PrinterViewModel;

/**
 * Shows printerViewModel.printerConnectionStatus (slot 1) and printerViewModel.printerName
 * (slot 2) above the printer list.
 */
public class FragmentPrinterBindingImpl extends FragmentPrinterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list view has an id but no binding expression. It is therefore found by id, placed
        // in slot 3 of the bindings array and passed to the base constructor.
        sViewsWithIds.put(R.id.printer_list_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentPrinterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPrinterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 observes printerConnectionStatus and slot 1 observes
        // printerName.
        super(bindingComponent, root, 2
            , (android.widget.ListView) bindings[3]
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
                // Flag 3 alone marks a full refresh. It is in both masks, 0xd and 0xe, so both
                // texts are rebuilt.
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
        // Unknown ids return false without touching the stored view model.
        if (BR.printer_view_model == variableId) {
            setPrinterViewModel((PrinterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrinterViewModel(@Nullable PrinterViewModel PrinterViewModel) {
        this.mPrinterViewModel = PrinterViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-reads and re-observes both LiveData
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.printer_view_model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the one given to updateLiveDataRegistration: 0 for the status
        // and 1 for the name.
        switch (localFieldId) {
            case 0 :
                return onChangePrinterViewModelPrinterConnectionStatus((MutableLiveData<PrinterConnectionStatus>) object, fieldId);
            case 1 :
                return onChangePrinterViewModelPrinterName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrinterViewModelPrinterConnectionStatus(MutableLiveData<PrinterConnectionStatus> PrinterViewModelPrinterConnectionStatus, int fieldId) {
        // Only BR._all, the id a LiveData change uses, sets the bit. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrinterViewModelPrinterName(MutableLiveData<String> PrinterViewModelPrinterName, int fieldId) {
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
            // Taking and clearing the bits under the lock lets a change that arrives during the
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrinterViewModel printerViewModel = mPrinterViewModel;
        MutableLiveData<PrinterConnectionStatus> printerViewModelPrinterConnectionStatus = null;
        PrinterConnectionStatus printerViewModelPrinterConnectionStatusGetValue = null;
        String javaLangStringPrinterViewModelPrinterConnectionStatusGetValue = null;
        MutableLiveData<String> printerViewModelPrinterName = null;
        String printerViewModelPrinterNameGetValue = null;

        // 0xf matches any of the four flags. The two inner masks then pick which text to rebuild.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is status, view model or full refresh. For example, if only printerName
            // changed, dirtyFlags is 0x2 and 0x2 & 0xd is 0, so the status is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (printerViewModel != null) {
                        // read printerViewModel.printerConnectionStatus
                        printerViewModelPrinterConnectionStatus = printerViewModel.getPrinterConnectionStatus();
                    }
                    // With no view model, null is registered and the previous status observer is
                    // dropped.
                    updateLiveDataRegistration(0, printerViewModelPrinterConnectionStatus);


                    // The status becomes text by concatenation with an empty string. A null
                    // status, or a missing view model, therefore shows the word null, and a set
                    // value shows its toString().
                    if (printerViewModelPrinterConnectionStatus != null) {
                        // read printerViewModel.printerConnectionStatus.getValue()
                        printerViewModelPrinterConnectionStatusGetValue = printerViewModelPrinterConnectionStatus.getValue();
                    }


                    // read ("") + (printerViewModel.printerConnectionStatus.getValue())
                    javaLangStringPrinterViewModelPrinterConnectionStatusGetValue = ("") + (printerViewModelPrinterConnectionStatusGetValue);
            }
            // Mask 0xe is name, view model or full refresh. With dirtyFlags 0x2, this branch runs.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (printerViewModel != null) {
                        // read printerViewModel.printerName
                        printerViewModelPrinterName = printerViewModel.getPrinterName();
                    }
                    // Passing null here when there is no view model drops the name observer.
                    updateLiveDataRegistration(1, printerViewModelPrinterName);


                    if (printerViewModelPrinterName != null) {
                        // read printerViewModel.printerName.getValue()
                        printerViewModelPrinterNameGetValue = printerViewModelPrinterName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringPrinterViewModelPrinterConnectionStatusGetValue);
        }
        // The name goes to the view as is: a null name reaches setText as null, not as the word
        // null the status would show.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, printerViewModelPrinterNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): printerViewModel.printerConnectionStatus
        flag 1 (0x2L): printerViewModel.printerName
        flag 2 (0x4L): printerViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
