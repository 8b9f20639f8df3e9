/*
 * Binds a print dialog layout to a MainViewModel. It observes twelve LiveData values of the view
 * model and copies them into text fields, row visibility, the enabled state of the passenger
 * buttons and a toggle button's labels and checked state. Edits to the pass-number field and the
 * toggle's checked state are written back into the view model. setMainViewModel, invalidateAll and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and
 * clears those bits and recomputes only the views whose inputs are marked. Bits 0x1 to 0x800 stand
 * for LiveData slots 0 to 11, 0x1000 for a new view model and 0x2000 for a full refresh. Every
 * access to mDirtyFlags after construction happens inside synchronized(this).
 */
package de.telbezo.ticketprinter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.telbezo.ticketprinter.R;
import de.telbezo.ticketprinter.database.entities.Device;
import de.telbezo.ticketprinter.database.entities.Location;
import de.telbezo.ticketprinter.database.entities.Tariff;
import de.telbezo.ticketprinter.database.entities.TicketType;
import de.telbezo.ticketprinter.database.entities.User;
import de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice;
import de.telbezo.ticketprinter.database.relations.TimetableWithLocation;
import de.telbezo.ticketprinter.viewmodels.MainViewModel;

import java.util.List;

public class DialogPrintBindingSw480dpImpl extends DialogPrintBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots 17 to 22 of the array that mapBindings fills, for
        // views found by id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428133, 17);
        sViewsWithIds.put(2131428134, 18);
        sViewsWithIds.put(R.id.ticketType, 19);
        sViewsWithIds.put(2131427635, 20);
        sViewsWithIds.put(2131428073, 21);
        sViewsWithIds.put(R.id.ticketPrice, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row hidden when the current ticket type has a min_passenger of 0.
     */
    @NonNull
    private final android.widget.TableRow mboundView1;
    /**
     * Shows the text form of the from-location's Location.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * Shows the destination text: the to-location when present, otherwise the direct-sale tariff's
     * description.
     */
    @NonNull
    private final android.widget.EditText mboundView11;
    /**
     * Shows the calculated price string with its suffix appended.
     */
    @NonNull
    private final android.widget.EditText mboundView12;
    /**
     * Row holding the toggle button; it is visible only when the ticket has a toggle text and
     * there are at least two toggle texts.
     */
    @NonNull
    private final android.widget.TableRow mboundView13;
    /**
     * Its checked state is bound both ways with getButtonToggled(), and its on/off labels come
     * from the first two toggle texts.
     */
    @NonNull
    private final android.widget.ToggleButton mboundView14;
    /**
     * Card visible when the user is a test user or the device is a test device.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView16;
    /**
     * Row for the pass number; it is hidden when the ticket type's passnr_length is 0.
     */
    @NonNull
    private final android.widget.TableRow mboundView5;
    /**
     * Row for the validity date; it is hidden only when the ticket type's valid_from and type are
     * both 0.
     */
    @NonNull
    private final android.widget.TableRow mboundView7;
    /**
     * Shows the current ticket type's name.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    // listeners
    private InverseBindingListener mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the toggle's checked state changes and pushes that state into
        // getButtonToggled(). When there is no view model or no LiveData, the change is dropped.
        // The setValue reaches onChangeMainViewModelButtonToggled, which marks 0x100, so the next
        // pass writes the same value back to the button.
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView14.isChecked();
            // localize variables for thread safety
            // mMainViewModel
            de.telbezo.ticketprinter.viewmodels.MainViewModel mMainViewModel = DialogPrintBindingSw480dpImpl.this.mMainViewModel;
            // mMainViewModel.getButtonToggled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mMainViewModelButtonToggled = null;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;
            // mMainViewModel.getButtonToggled() != null
            boolean mMainViewModelButtonToggledJavaLangObjectNull = false;

            // The null check and the later calls both use the local copy, so a view model replaced
            // in between cannot slip past the check.
            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {

                mMainViewModelButtonToggled = mMainViewModel.getButtonToggled();

                mMainViewModelButtonToggledJavaLangObjectNull = (mMainViewModelButtonToggled) != (null);
                if (mMainViewModelButtonToggledJavaLangObjectNull) {

                    mMainViewModelButtonToggled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to the passnr field in executeBindings only when the full-refresh bit 0x2000 is
     * set. It mirrors typed text into getPassnr().
     */
    private androidx.databinding.InverseBindingListener passnrandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current content as a String, which becomes the new LiveData value.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passnr);
            // localize variables for thread safety
            // mMainViewModel
            de.telbezo.ticketprinter.viewmodels.MainViewModel mMainViewModel = DialogPrintBindingSw480dpImpl.this.mMainViewModel;
            // mMainViewModel != null
            boolean mMainViewModelJavaLangObjectNull = false;
            // mMainViewModel.getPassnr()
            androidx.lifecycle.MutableLiveData<java.lang.String> mMainViewModelPassnr = null;
            // mMainViewModel.getPassnr() != null
            boolean mMainViewModelPassnrJavaLangObjectNull = false;

            mMainViewModelJavaLangObjectNull = (mMainViewModel) != (null);
            if (mMainViewModelJavaLangObjectNull) {

                mMainViewModelPassnr = mMainViewModel.getPassnr();

                mMainViewModelPassnrJavaLangObjectNull = (mMainViewModelPassnr) != (null);
                if (mMainViewModelPassnrJavaLangObjectNull) {

                    // This write notifies the observer registered under slot 5, which marks 0x20.
                    // The next pass then copies the value back into passnr.
                    mMainViewModelPassnr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects the root's bound views into a 23-slot array (indexes 0 to 22), which
     * the private constructor casts into fields. Slots 17 to 22 are located through sViewsWithIds.
     */
    public DialogPrintBindingSw480dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogPrintBindingSw480dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of LiveData slots this binding observes, matching the cases 0 to 11 in
        // onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , null
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            );
        // Clears the tags that mapBindings needed to locate each bound view, leaving those views'
        // tags empty.
        this.infoText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TableRow) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ToggleButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.cardview.widget.CardView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (android.widget.TableRow) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.passnr.setTag(null);
        this.personsCount.setTag(null);
        this.personsMinus.setTag(null);
        this.personsPlus.setTag(null);
        this.validDate.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass with every section dirty, which also attaches the two inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x2000 is part of every section mask in executeBindings, so
        // this single bit refreshes every view. It is also the only bit that attaches the
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Asks for executeBindings to run later; nothing is bound here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, because executeBindings resets the field to 0
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of the view model, the same id notified in setMainViewModel. Any
        // other id returns false to signal that this layout has no such variable.
        if (3 == variableId) {
            setMainViewModel((de.telbezo.ticketprinter.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable de.telbezo.ticketprinter.viewmodels.MainViewModel MainViewModel) {
        // The field is assigned before the flag is set, so the pass the flag triggers reads the
        // new view model.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x1000 is part of every section mask, so all twelve LiveData of the new model are
            // re-read and re-registered. The listener bit 0x2000 stays untouched.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets bit 1
        // << slot. For example, slot 9, the passenger count, sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelGetToLocation((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Location>) object, fieldId);
            case 1 :
                return onChangeMainViewModelGetDirectTariffSale((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Tariff>) object, fieldId);
            case 2 :
                return onChangeMainViewModelGetValidText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMainViewModelGetFromLocation((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.relations.TimetableWithLocation>) object, fieldId);
            case 4 :
                return onChangeMainViewModelDevice((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Device>) object, fieldId);
            case 5 :
                return onChangeMainViewModelPassnr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMainViewModelGetCurrentTicket((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice>) object, fieldId);
            case 7 :
                return onChangeMainViewModelUser((androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.User>) object, fieldId);
            case 8 :
                return onChangeMainViewModelButtonToggled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMainViewModelGetPassengerCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeMainViewModelToggleButtonTexts((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 11 :
                return onChangeMainViewModelGetCalculatedPriceString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and requests no rebind.
        return false;
    }
    private boolean onChangeMainViewModelGetToLocation(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Location> MainViewModelGetToLocation, int fieldId) {
        // Only a change reported with BR._all marks the slot. Returning true tells the caller a
        // rebind is needed, while false ignores the notification.
        if (fieldId == de.telbezo.ticketprinter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 shares mask 0x3003 with the to-location bit 0x1, because both feed the destination text.
     */
    private boolean onChangeMainViewModelGetDirectTariffSale(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Tariff> MainViewModelGetDirectTariffSale, int fieldId) {
        if (fieldId == de.telbezo.ticketprinter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelGetValidText(androidx.lifecycle.LiveData<java.lang.String> MainViewModelGetValidText, int fieldId) {
        if (fieldId == de.telbezo.ticketprinter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelGetFromLocation(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.relations.TimetableWithLocation> MainViewModelGetFromLocation, int fieldId) {
        if (fieldId == de.telbezo.ticketprinter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 shares mask 0x3090 with the user bit 0x80, because the test card depends on both the
     * device and the user.
     */
    private boolean onChangeMainViewModelDevice(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.Device> MainViewModelDevice, int fieldId) {
        if (fieldId == de.telbezo.ticketprinter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelPassnr(androidx.lifecycle.MutableLiveData<java.lang.String> MainViewModelPassnr, int fieldId) {
        if (fieldId == de.telbezo.ticketprinter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 appears in masks 0x3440 and 0x3040: the ticket drives the toggle row and info text as
     * well as the ticket-specific rows.
     */
    private boolean onChangeMainViewModelGetCurrentTicket(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.relations.TicketTypeWithPrice> MainViewModelGetCurrentTicket, int fieldId) {
        if (fieldId == de.telbezo.ticketprinter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelUser(androidx.lifecycle.LiveData<de.telbezo.ticketprinter.database.entities.User> MainViewModelUser, int fieldId) {
        if (fieldId == de.telbezo.ticketprinter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelButtonToggled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainViewModelButtonToggled, int fieldId) {
        if (fieldId == de.telbezo.ticketprinter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelGetPassengerCount(androidx.lifecycle.LiveData<java.lang.Integer> MainViewModelGetPassengerCount, int fieldId) {
        if (fieldId == de.telbezo.ticketprinter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 appears in masks 0x3440 and 0x3400, because the toggle texts decide row visibility as
     * well as the button's labels.
     */
    private boolean onChangeMainViewModelToggleButtonTexts(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> MainViewModelToggleButtonTexts, int fieldId) {
        if (fieldId == de.telbezo.ticketprinter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainViewModelGetCalculatedPriceString(androidx.lifecycle.LiveData<java.lang.String> MainViewModelGetCalculatedPriceString, int fieldId) {
        if (fieldId == de.telbezo.ticketprinter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The whole pass works with one view model even if setMainViewModel runs concurrently.
        MainViewModel mMainViewModel = this.mMainViewModel;
        boolean userIsTestUser = false;
        String calculatedPriceString = null;
        boolean toggleTextsNotEmpty = false;
        boolean toggleTextsMoreThanOne = false;
        boolean ticketTypeNotNull = false;
        boolean toggleTextNotNull = false;
        boolean toLocationNotNull = false;
        int passnrRowVisibility = 0;
        TicketType ticketType = null;
        boolean passengerCountChangeable = false;
        Location toLocationValue = null;
        boolean buttonToggledValue = false;
        String ticketTypeName = null;
        int minPassenger = 0;
        String fromLocationText = null;
        int toggleTextsSize = 0;
        MutableLiveData<List<String>> mainViewModelToggleButtonTexts = null;
        List<String> toggleTexts = null;
        String validTextValue = null;
        String passengerCountText = null;
        String passnrValue = null;

        // 0x3fff covers the twelve slot bits plus 0x1000 and 0x2000. When none are set, no value
        // is read and the later sections see only default values.
        if ((dirtyFlags & 0x3fffL) != 0) {

            if ((dirtyFlags & 0x3003L) != 0) {

                    LiveData<Location> mainViewModelGetToLocation = null;
                    if (mMainViewModel != null) {
                        // read mMainViewModel.getToLocation()
                        mainViewModelGetToLocation = mMainViewModel.getToLocation();
                    }
                    // Moves the observer for slot 0 onto the current LiveData, or removes it when
                    // that is null, so later value changes arrive as onFieldChange case 0.
                    updateLiveDataRegistration(0, mainViewModelGetToLocation);

                    if (mainViewModelGetToLocation != null) {
                        // read mMainViewModel.getToLocation().getValue()
                        toLocationValue = mainViewModelGetToLocation.getValue();
                    }

                    // Records which source the destination uses. 0x8000000 later selects the
                    // to-location text, and 0x4000000 selects the direct-sale tariff, which is
                    // only read in that case.
                    toLocationNotNull = toLocationValue != null;
                    if (toLocationNotNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    LiveData<String> mainViewModelGetValidText = null;
                    if (mMainViewModel != null) {
                        // read mMainViewModel.getValidText()
                        mainViewModelGetValidText = mMainViewModel.getValidText();
                    }
                    updateLiveDataRegistration(2, mainViewModelGetValidText);

                    if (mainViewModelGetValidText != null) {
                        // read mMainViewModel.getValidText().getValue()
                        validTextValue = mainViewModelGetValidText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    LiveData<TimetableWithLocation> mainViewModelGetFromLocation = null;
                    if (mMainViewModel != null) {
                        // read mMainViewModel.getFromLocation()
                        mainViewModelGetFromLocation = mMainViewModel.getFromLocation();
                    }
                    updateLiveDataRegistration(3, mainViewModelGetFromLocation);

                    // Each step of the chain may be null. Any null leaves fromLocationText null,
                    // which clears mboundView10.
                    TimetableWithLocation fromLocationValue = null;
                    if (mainViewModelGetFromLocation != null) {
                        // read mMainViewModel.getFromLocation().getValue()
                        fromLocationValue = mainViewModelGetFromLocation.getValue();
                    }

                    Location fromLocation = null;
                    if (fromLocationValue != null) {
                        // read mMainViewModel.getFromLocation().getValue().getLocation()
                        fromLocation = fromLocationValue.getLocation();
                    }

                    if (fromLocation != null) {
                        // read mMainViewModel.getFromLocation().getValue().getLocation().toString()
                        fromLocationText = fromLocation.toString();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    MutableLiveData<String> mainViewModelPassnr = null;
                    if (mMainViewModel != null) {
                        // read mMainViewModel.getPassnr()
                        mainViewModelPassnr = mMainViewModel.getPassnr();
                    }
                    updateLiveDataRegistration(5, mainViewModelPassnr);

                    if (mainViewModelPassnr != null) {
                        // read mMainViewModel.getPassnr().getValue()
                        passnrValue = mainViewModelPassnr.getValue();
                    }
            }
            // The ticket is read also when only the toggle texts changed, because the ticket's
            // toggle text decides the toggle row and info text.
            if ((dirtyFlags & 0x3440L) != 0) {

                    LiveData<TicketTypeWithPrice> mainViewModelGetCurrentTicket = null;
                    if (mMainViewModel != null) {
                        // read mMainViewModel.getCurrentTicket()
                        mainViewModelGetCurrentTicket = mMainViewModel.getCurrentTicket();
                    }
                    updateLiveDataRegistration(6, mainViewModelGetCurrentTicket);

                    TicketTypeWithPrice currentTicketValue = null;
                    if (mainViewModelGetCurrentTicket != null) {
                        // read mMainViewModel.getCurrentTicket().getValue()
                        currentTicketValue = mainViewModelGetCurrentTicket.getValue();
                    }

                    if (currentTicketValue != null) {
                        // read mMainViewModel.getCurrentTicket().getValue().getTicketType()
                        ticketType = currentTicketValue.getTicketType();
                    }
                // The ticket-specific fields are recomputed only when the ticket itself, the view
                // model, or everything is dirty.
                if ((dirtyFlags & 0x3040L) != 0) {
                    int passnrLength = 0;
                    int maxPassenger = 0;
                    // With no ticket type, all values stay 0. passnrLength 0 then hides the
                    // pass-number row, and min 0 equal to max 0 disables both passenger buttons.
                    if (ticketType != null) {
                            passnrLength = ticketType.getPassnr_length();
                            ticketTypeName = ticketType.getName();
                            maxPassenger = ticketType.getMax_passenger();
                            minPassenger = ticketType.getMin_passenger();
                    }
                    // These branch bits gate the later valid_from and min_passenger checks, so
                    // neither getter is called on a null ticket type.
                    ticketTypeNotNull = ticketType != null;
                    if (ticketTypeNotNull) {
                            dirtyFlags |= 0x20000000L | 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L | 0x40000000000L;
                    }
                    // For example, passnr_length 0 gives GONE and passnr_length 8 gives VISIBLE.
                    boolean passnrLengthZero = passnrLength == 0;
                    // For example, min 1 and max 1 disable the plus and minus buttons, while min 1
                    // and max 5 enable them.
                    passengerCountChangeable = minPassenger != maxPassenger;
                    dirtyFlags |= passnrLengthZero ? 0x20000L : 0x10000L;
                    passnrRowVisibility = passnrLengthZero ? View.GONE : View.VISIBLE;
                }

                    // A ticket type with a toggle text sets 0x80000 and 0x2000000, which later
                    // make the toggle texts be read and sized.
                    toggleTextNotNull = (ticketType != null ? ticketType.getToggle_text() : null) != null;
                    if (toggleTextNotNull) {
                            dirtyFlags |= 0x80000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L | 0x1000000L;
                    }
            }
            if ((dirtyFlags & 0x3090L) != 0) {

                    LiveData<User> mainViewModelUser = null;
                    if (mMainViewModel != null) {
                        // read mMainViewModel.getUser()
                        mainViewModelUser = mMainViewModel.getUser();
                    }
                    updateLiveDataRegistration(7, mainViewModelUser);

                    User userValue = null;
                    if (mainViewModelUser != null) {
                        // read mMainViewModel.getUser().getValue()
                        userValue = mainViewModelUser.getValue();
                    }
                    if (userValue != null) {
                            // read mMainViewModel.getUser().getValue().is_test_user()
                            userIsTestUser = userValue.is_test_user();
                    }
                    // 0x400000, meaning not a test user, is the only bit that leads to reading the
                    // device later; for a test user the device is never consulted.
                    if (userIsTestUser) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    MutableLiveData<Boolean> mainViewModelButtonToggled = null;
                    if (mMainViewModel != null) {
                        // read mMainViewModel.getButtonToggled()
                        mainViewModelButtonToggled = mMainViewModel.getButtonToggled();
                    }
                    updateLiveDataRegistration(8, mainViewModelButtonToggled);

                    // safeUnbox turns a missing LiveData or a null value into false.
                    buttonToggledValue = ViewDataBinding.safeUnbox(mainViewModelButtonToggled != null ? mainViewModelButtonToggled.getValue() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    LiveData<Integer> mainViewModelGetPassengerCount = null;
                    if (mMainViewModel != null) {
                        // read mMainViewModel.getPassengerCount()
                        mainViewModelGetPassengerCount = mMainViewModel.getPassengerCount();
                    }
                    updateLiveDataRegistration(9, mainViewModelGetPassengerCount);

                    Integer passengerCountValue = null;
                    if (mainViewModelGetPassengerCount != null) {
                        // read mMainViewModel.getPassengerCount().getValue()
                        passengerCountValue = mainViewModelGetPassengerCount.getValue();
                    }
                    // A null count leaves the text null, which clears personsCount.
                    if (passengerCountValue != null) {
                        passengerCountText = passengerCountValue.toString();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (mMainViewModel != null) {
                        // read mMainViewModel.getToggleButtonTexts()
                        mainViewModelToggleButtonTexts = mMainViewModel.getToggleButtonTexts();
                    }
                    updateLiveDataRegistration(10, mainViewModelToggleButtonTexts);

                    if (mainViewModelToggleButtonTexts != null) {
                        // read mMainViewModel.getToggleButtonTexts().getValue()
                        toggleTexts = mainViewModelToggleButtonTexts.getValue();
                    }
                    if (toggleTexts != null) {
                            // read mMainViewModel.getToggleButtonTexts().getValue().size()
                            toggleTextsSize = toggleTexts.size();
                    }
                    // For example, a list of size 2 sets both booleans and the bits 0x8000000000
                    // and 0x2000000000. A null list counts as size 0.
                    toggleTextsNotEmpty = toggleTextsSize > 0;
                    toggleTextsMoreThanOne = toggleTextsSize > 1;
                    dirtyFlags |= toggleTextsNotEmpty ? 0x8000000000L : 0x4000000000L;
                    if (toggleTextsMoreThanOne) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    LiveData<String> mainViewModelGetCalculatedPriceString = null;
                    if (mMainViewModel != null) {
                        // read mMainViewModel.getCalculatedPriceString()
                        mainViewModelGetCalculatedPriceString = mMainViewModel.getCalculatedPriceString();
                    }
                    updateLiveDataRegistration(11, mainViewModelGetCalculatedPriceString);

                    // A missing LiveData or null value is concatenated as the text "null" followed
                    // by the suffix character, so mboundView12 never receives null here.
                    calculatedPriceString = (mainViewModelGetCalculatedPriceString != null ? mainViewModelGetCalculatedPriceString.getValue() : null) + "\u20ac";
            }
        }
        // the flags above 0x3fff, set while reading the values, select the conditional expressions evaluated below

        boolean validFromZero = (dirtyFlags & 0x80000000000L) != 0 && (ticketType != null ? ticketType.getValid_from() : 0) == 0;

        String toLocationText = null;
        // Used only when a to-location exists, as recorded by bit 0x8000000.
        if ((dirtyFlags & 0x8000000L) != 0 && toLocationValue != null) {
                toLocationText = toLocationValue.toString();
        }

        // True only for a non-null ticket type whose min_passenger is 0.
        boolean minPassengerZero = (dirtyFlags & 0x20000000L) != 0 && minPassenger == 0;

        String directTariffDescription = null;
        // The tariff is observed and read only when there is no to-location. Slot 1 is
        // re-registered only in passes that take this branch.
        if ((dirtyFlags & 0x4000000L) != 0) {

                LiveData<Tariff> mainViewModelGetDirectTariffSale = null;
                if (mMainViewModel != null) {
                    // read mMainViewModel.getDirectTariffSale()
                    mainViewModelGetDirectTariffSale = mMainViewModel.getDirectTariffSale();
                }
                updateLiveDataRegistration(1, mainViewModelGetDirectTariffSale);

                Tariff directTariffSaleValue = null;
                if (mainViewModelGetDirectTariffSale != null) {
                    directTariffSaleValue = mainViewModelGetDirectTariffSale.getValue();
                }
                if (directTariffSaleValue != null) {
                    directTariffDescription = directTariffSaleValue.getDescription();
                }
        }

        boolean deviceIsTestDevice = false;
        // The device is observed and read only when the user is not a test user.
        if ((dirtyFlags & 0x400000L) != 0) {

                LiveData<Device> mainViewModelDevice = null;
                if (mMainViewModel != null) {
                    // read mMainViewModel.getDevice()
                    mainViewModelDevice = mMainViewModel.getDevice();
                }
                updateLiveDataRegistration(4, mainViewModelDevice);

                Device deviceValue = null;
                if (mainViewModelDevice != null) {
                    deviceValue = mainViewModelDevice.getValue();
                }
                if (deviceValue != null) {
                    // read mMainViewModel.getDevice().getValue().is_test_device()
                    deviceIsTestDevice = deviceValue.is_test_device();
                }
        }

        boolean singleToggleText = false;
        boolean firstToggleTextNotNull = false;
        String firstToggleText = null;
        // Runs when the list is non-empty or the ticket has a toggle text. The list is fetched
        // again because in a pass where only the ticket changed, the 0x3400 section did not read
        // it.
        if ((dirtyFlags & 0x8002080000L) != 0) {

                if (mMainViewModel != null) {
                    mainViewModelToggleButtonTexts = mMainViewModel.getToggleButtonTexts();
                }
                updateLiveDataRegistration(10, mainViewModelToggleButtonTexts);
                if (mainViewModelToggleButtonTexts != null) {
                    toggleTexts = mainViewModelToggleButtonTexts.getValue();
                }
            // get(0) is reached only when bit 0x8000000000 says the list was non-empty.
            if ((dirtyFlags & 0x8000000000L) != 0) {
                if (toggleTexts != null) {
                    // read mMainViewModel.getToggleButtonTexts().getValue().get(0)
                    firstToggleText = toggleTexts.get(0);
                }
                firstToggleTextNotNull = firstToggleText != null;
            }
            if ((dirtyFlags & 0x2080000L) != 0) {
                // Falls back to the size computed earlier when the list could not be fetched
                // again.
                int currentToggleTextsSize = toggleTexts != null ? toggleTexts.size() : toggleTextsSize;
                if ((dirtyFlags & 0x80000L) != 0) {
                    singleToggleText = currentToggleTextsSize == 1;
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    toggleTextsMoreThanOne = currentToggleTextsSize > 1;
                    if ((dirtyFlags & 0x3400L) != 0) {
                        if (toggleTextsMoreThanOne) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                }
            }
        }

        int infoTextVisibility = 0;
        int toggleRowVisibility = 0;
        if ((dirtyFlags & 0x3440L) != 0) {
            // Without a ticket toggle text, the info text stays hidden whatever the list size.
            if (!toggleTextNotNull) {
                singleToggleText = false;
            }
            // For example, a ticket with a toggle text and a list of two shows the toggle row and
            // hides the info text; a list of one shows the info text instead.
            boolean showToggleRow = toggleTextNotNull && toggleTextsMoreThanOne;
            dirtyFlags |= singleToggleText ? 0x200000000L : 0x100000000L;
            dirtyFlags |= showToggleRow ? 0x200000L : 0x100000L;
            infoTextVisibility = singleToggleText ? View.VISIBLE : View.GONE;
            toggleRowVisibility = showToggleRow ? View.VISIBLE : View.GONE;
        }

        int testCardVisibility = 0;
        if ((dirtyFlags & 0x3090L) != 0) {
            // A test user shows the card even on a non-test device, whose value was not read in
            // that case.
            if (userIsTestUser) {
                deviceIsTestDevice = true;
            }
            dirtyFlags |= deviceIsTestDevice ? 0x8000L : 0x4000L;
            testCardVisibility = deviceIsTestDevice ? View.VISIBLE : View.GONE;
        }

        String destinationText = null;
        if ((dirtyFlags & 0x3003L) != 0) {
            // Prefers the to-location text and falls back to the tariff description, which is null
            // unless it was read.
            destinationText = toLocationNotNull ? toLocationText : directTariffDescription;
        }

        int ticketRowVisibility = 0;
        if ((dirtyFlags & 0x3040L) != 0) {
            // A null ticket type forces both checks false, so the ticket row and the validity row
            // remain visible.
            if (!ticketTypeNotNull) {
                minPassengerZero = false;
            }
            if (!ticketTypeNotNull) {
                validFromZero = false;
            }
            dirtyFlags |= minPassengerZero ? 0x20000000000L : 0x10000000000L;
            dirtyFlags |= validFromZero ? 0x800000000000L : 0x400000000000L;
            // For example, min_passenger 0 hides mboundView1, and min_passenger 1 shows it.
            ticketRowVisibility = minPassengerZero ? View.GONE : View.VISIBLE;
        }
        else {
            // Outside a ticket refresh, the valid-row result is not used, so it is reset.
            validFromZero = false;
        }

        if ((dirtyFlags & 0x3400L) != 0) {
            // An empty list cannot have a first element, so the label is treated as missing.
            if (!toggleTextsNotEmpty) {
                firstToggleTextNotNull = false;
            }
            dirtyFlags |= firstToggleTextNotNull ? 0x200000000000L : 0x100000000000L;
        }
        else {
            firstToggleTextNotNull = false;
        }

        String secondToggleText = null;
        boolean secondToggleTextNotNull = false;
        // Reads index 1 only when bit 0x2000000000 says the list has more than one element, so the
        // index exists.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (toggleTexts != null) {
                // read mMainViewModel.getToggleButtonTexts().getValue().get(1)
                secondToggleText = toggleTexts.get(1);
            }
            secondToggleTextNotNull = secondToggleText != null;
        }
        if ((dirtyFlags & 0x200000000000L) != 0 && toggleTexts != null) {
            firstToggleText = toggleTexts.get(0);
        }

        // True only when the valid_from check passed (bit 0x800000000000) and the ticket's type is
        // 0.
        boolean ticketTypeZero = (dirtyFlags & 0x800000000000L) != 0 && (ticketType != null ? ticketType.getType() : 0) == 0;

        if ((dirtyFlags & 0x3400L) != 0) {
            if (!toggleTextsMoreThanOne) {
                secondToggleTextNotNull = false;
            }
            // A missing first label becomes the empty string, which is then used for both textOn
            // and the shown text.
            if (!firstToggleTextNotNull) {
                firstToggleText = "";
            }
            dirtyFlags |= secondToggleTextNotNull ? 0x80000000L : 0x40000000L;
        }
        else {
            // Without a toggle text refresh, these values are not applied, because the button
            // update below is skipped.
            secondToggleTextNotNull = false;
            firstToggleText = null;
        }

        int validRowVisibility = 0;
        if ((dirtyFlags & 0x3040L) != 0) {
            // For example, valid_from 0 with type 0 hides the validity row, while valid_from 0
            // with type 1 shows it.
            if (!validFromZero) {
                ticketTypeZero = false;
            }
            dirtyFlags |= ticketTypeZero ? 0x800000000L : 0x400000000L;
            validRowVisibility = ticketTypeZero ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x80000000L) != 0 && toggleTexts != null) {
            secondToggleText = toggleTexts.get(1);
        }

        long toggleTextsDirty = dirtyFlags & 0x3400L;
        String secondToggleTextOrEmpty = null;
        if (toggleTextsDirty != 0) {
            // For example, a list of one element gives an empty second label, because index 1 was
            // never read.
            secondToggleTextOrEmpty = secondToggleTextNotNull ? secondToggleText : "";
        }

        // From here on, the computed values are written to views, each guarded by the section mask
        // of the inputs it depends on.
        if ((dirtyFlags & 0x3440L) != 0) {

            this.infoText.setVisibility(infoTextVisibility);
            this.mboundView13.setVisibility(toggleRowVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mboundView1.setVisibility(ticketRowVisibility);
            this.mboundView5.setVisibility(passnrRowVisibility);
            this.mboundView7.setVisibility(validRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, ticketTypeName);
            // Both passenger buttons share one enabled flag, derived from min_passenger differing
            // from max_passenger.
            this.personsMinus.setEnabled(passengerCountChangeable);
            this.personsPlus.setEnabled(passengerCountChangeable);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, fromLocationText);
        }
        if ((dirtyFlags & 0x3003L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, destinationText);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, calculatedPriceString);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Sets the checked state from the view model. The inverse listener attached below
            // writes later user changes back.
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, buttonToggledValue);
        }
        if (toggleTextsDirty != 0) {

            // For example, the list A, B gives textOn A and textOff B, and the current text is set
            // to A regardless of the checked state.
            this.mboundView14.setTextOn(firstToggleText);
            this.mboundView14.setTextOff(secondToggleTextOrEmpty);
            TextViewBindingAdapter.setText(this.mboundView14, firstToggleText);
        }
        // Only a full refresh attaches the inverse listeners. A new view model keeps the ones
        // already attached, which read the view model field at call time.
        if ((dirtyFlags & 0x2000L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.mboundView14, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView14androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passnr, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passnrandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3090L) != 0) {

            this.mboundView16.setVisibility(testCardVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.passnr, passnrValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewBindingAdapter.setText(this.personsCount, passengerCountText);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.validDate, validTextValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
