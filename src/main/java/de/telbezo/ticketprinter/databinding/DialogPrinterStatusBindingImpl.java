/*
 * Keeps the printer-status dialog in step with PrinterViewModel's printerName and
 * printerConnectionStatus LiveData. Setting the model, or a change from either observed LiveData,
 * sets a bit in mDirtyFlags. executeBindings then copies and clears the flags under the lock,
 * re-reads only the affected values, re-registers the observers and updates the status text, the
 * row holding the name and the name text. Bits 0x1 and 0x2 stand for name and status, 0x4 for the
 * model and 0x8 for a full invalidation.
 */
package de.telbezo.ticketprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogPrinterStatusBindingImpl extends DialogPrinterStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings locates all four views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the connection status text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Row that is hidden while the printer name is null.
     */
    @NonNull
    private final android.widget.TableRow mboundView2;
    /**
     * Shows the printer name.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogPrinterStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slots 0 to 3 hold the root, the status text, the
        // row and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPrinterStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 observes printerName and index 1 printerConnectionStatus,
        // matching onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first pass fills both texts and sets the row
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks tested in executeBindings, 0xd and 0xe, so every view
                // is refreshed.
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
        // 4 is the id this binding uses for printerViewModel, the same one notifyPropertyChanged
        // receives; other ids return false and change nothing.
        if (4 == variableId) {
            setPrinterViewModel((de.telbezo.ticketprinter.viewmodels.PrinterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrinterViewModel(@Nullable de.telbezo.ticketprinter.viewmodels.PrinterViewModel PrinterViewModel) {
        this.mPrinterViewModel = PrinterViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new model re-reads both LiveData and re-registers both
            // observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration; fieldId 0, a value
        // change, sets that field's bit, and anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePrinterViewModelGetPrinterName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePrinterViewModelGetPrinterConnectionStatus((androidx.lifecycle.MutableLiveData<de.telbezo.ticketprinter.enums.PrinterConnectionStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrinterViewModelGetPrinterName(androidx.lifecycle.MutableLiveData<java.lang.String> PrinterViewModelGetPrinterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrinterViewModelGetPrinterConnectionStatus(androidx.lifecycle.MutableLiveData<de.telbezo.ticketprinter.enums.PrinterConnectionStatus> PrinterViewModelGetPrinterConnectionStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // marks the next one rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> printerViewModelGetPrinterName = null;
        java.lang.String printerViewModelPrinterNameGetValue = null;
        boolean printerViewModelPrinterNameGetValueNull1Nul = false;
        int printerViewModelPrinterNameGetValueNull2Noul = 0;
        de.telbezo.ticketprinter.viewmodels.PrinterViewModel printerViewModel = mPrinterViewModel;
        de.telbezo.ticketprinter.enums.PrinterConnectionStatus printerViewModelPrinterConnectionStatusGetValue = null;
        java.lang.String printerViewModelPrinterConnectionStatusGetValueToString = null;
        androidx.lifecycle.MutableLiveData<de.telbezo.ticketprinter.enums.PrinterConnectionStatus> printerViewModelGetPrinterConnectionStatus = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is name, model or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (printerViewModel != null) {
                        // read printerViewModel.printerName
                        printerViewModelGetPrinterName = printerViewModel.getPrinterName();
                    }
                    // Passing null when the model is missing drops the old observer on slot 0.
                    updateLiveDataRegistration(0, printerViewModelGetPrinterName);


                    if (printerViewModelGetPrinterName != null) {
                        // read printerViewModel.printerName.getValue()
                        printerViewModelPrinterNameGetValue = printerViewModelGetPrinterName.getValue();
                    }


                    // read (printerViewModel.printerName.getValue()) == (null)
                    printerViewModelPrinterNameGetValueNull1Nul = (printerViewModelPrinterNameGetValue) == (null);

                // Bits 0x10 and 0x20 mark which branch of the visibility choice applies; they are
                // set on the local copy only, so mDirtyFlags never holds them.
                if((dirtyFlags & 0xdL) != 0) {
                    // A null name gives GONE, whether the model, the LiveData or its value is
                    // missing; any non-null name, even an empty one, gives VISIBLE.
                    if(printerViewModelPrinterNameGetValueNull1Nul) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (printerViewModel.printerName.getValue()) == (null) ? View.GONE : View.VISIBLE
                    printerViewModelPrinterNameGetValueNull2Noul = ((printerViewModelPrinterNameGetValueNull1Nul) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe is status, model or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {


                if (printerViewModel != null) {
                    // read printerViewModel.printerConnectionStatus
                    printerViewModelGetPrinterConnectionStatus = printerViewModel.getPrinterConnectionStatus();
                }
                updateLiveDataRegistration(1, printerViewModelGetPrinterConnectionStatus);


                // Concatenating with "" turns a missing status into the text "null"; otherwise the
                // enum value's toString() is shown.
                if (printerViewModelGetPrinterConnectionStatus != null) {
                    // read printerViewModel.printerConnectionStatus.getValue()
                    printerViewModelPrinterConnectionStatusGetValue = printerViewModelGetPrinterConnectionStatus.getValue();
                }


                // read ("") + (printerViewModel.printerConnectionStatus.getValue())
                printerViewModelPrinterConnectionStatusGetValueToString = ("") + (printerViewModelPrinterConnectionStatusGetValue);
            }
        }
        // Each write is gated by the same mask that computed its value, so a view whose inputs did
        // not change is not overwritten with null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, printerViewModelPrinterConnectionStatusGetValueToString);
        }
        // Row visibility and name text share the 0xd mask, so both follow the same name value.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(printerViewModelPrinterNameGetValueNull2Noul);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, printerViewModelPrinterNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): printerViewModel.printerName
        flag 1 (0x2L): printerViewModel.printerConnectionStatus
        flag 2 (0x4L): printerViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): printerViewModel.printerName.getValue()) == (null) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): printerViewModel.printerName.getValue()) == (null) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
