/*
 * Fills the print dialog from a MainViewModel and writes three user edits back to it. Thirteen
 * LiveData fields are observed in slots 0 to 12; a change in slot n sets bit 1 << n, bit 13 marks
 * a new view model and bit 14 a full invalidation. executeBindings copies and clears the flags,
 * then reruns each read group whose mask (its own bits plus 0x6000) meets them, before applying
 * each group to its views. Three inverse listeners, attached only on a full invalidation, push the
 * toggle state, pass number and passenger name back into the view model.
 */
package de.telbezo.ticketprinter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.telbezo.ticketprinter.BR;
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

/**
 * The default (narrow screen) print dialog: the same bindings as DialogPrintBindingSw480dpImpl,
 * plus the passenger name (slot 18, two-way with mainViewModel.passenger_name) in a row (slot 17)
 * shown together with the pass number row.
 */
@SuppressWarnings("unchecked")
public class DialogPrintBindingImpl extends DialogPrintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression get fixed indexes 19 to 24; indexes 0 to 18 are bound
        // views found by their binding tags.
        sViewsWithIds.put(R.id.validDateMinus, 19);
        sViewsWithIds.put(R.id.validDatePlus, 20);
        sViewsWithIds.put(R.id.ticketType, 21);
        sViewsWithIds.put(R.id.fromLocation, 22);
        sViewsWithIds.put(R.id.toLocation, 23);
        sViewsWithIds.put(R.id.ticketPrice, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Table rows whose visibility follows the ticket type: 1 is the persons row, 5 the pass number
     * row, 7 the validity row and 13 the toggle row.
     */
    @NonNull
    private final android.widget.TableRow mboundView1;
    /**
     * Edit texts 9 to 12 show the ticket type name, origin, destination and price; they are filled
     * one way and nothing is written back from them.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.TableRow mboundView13;
    /**
     * The toggle button takes its labels from toggleButtonTexts, and its checked state is two-way
     * with buttonToggled.
     */
    @NonNull
    private final android.widget.ToggleButton mboundView14;
    /**
     * Card shown only in test mode, when the user or the device is flagged for testing.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView16;
    @NonNull
    private final android.widget.TableRow mboundView17;
    @NonNull
    private final android.widget.TableRow mboundView5;
    @NonNull
    private final android.widget.TableRow mboundView7;
    @NonNull
    private final android.widget.EditText mboundView9;
    // listeners
    private InverseBindingListener mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user flips the toggle; it reads mMainViewModel at that moment, so it
        // follows whichever model is current even though it is attached only once.
        @Override
        public void onChange() {
            // Inverse of mainViewModel.buttonToggled.getValue()
            //         is mainViewModel.buttonToggled.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView14.isChecked();
            // localize variables for thread safety
            // mainViewModel
            MainViewModel mainViewModel = mMainViewModel;
            // mainViewModel.buttonToggled
            MutableLiveData<Boolean> mainViewModelButtonToggled = null;

            // With no view model or no LiveData, the new state is dropped.
            if ((mainViewModel) != (null)) {
                mainViewModelButtonToggled = mainViewModel.getButtonToggled();
                if ((mainViewModelButtonToggled) != (null)) {
                    // The write comes back through onFieldChange as bit 8, so the next pass sets
                    // the button to the state it already has.
                    mainViewModelButtonToggled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies each edit of the pass number field into mainViewModel.passnr.
     */
    private InverseBindingListener passnrandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mainViewModel.passnr.getValue()
            //         is mainViewModel.passnr.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passnr);
            // localize variables for thread safety
            // mainViewModel
            MainViewModel mainViewModel = mMainViewModel;
            // mainViewModel.passnr
            MutableLiveData<String> mainViewModelPassnr = null;

            if ((mainViewModel) != (null)) {
                mainViewModelPassnr = mainViewModel.getPassnr();
                if ((mainViewModelPassnr) != (null)) {
                    // The write sets bit 5, and the following pass puts the same text back into
                    // passnr.
                    mainViewModelPassnr.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies each edit of the passenger name into mainViewModel.passenger_name.
     */
    private InverseBindingListener passengerNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mainViewModel.passenger_name.getValue()
            //         is mainViewModel.passenger_name.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passengerName);
            // localize variables for thread safety
            // mainViewModel
            MainViewModel mainViewModel = mMainViewModel;
            // mainViewModel.passenger_name
            MutableLiveData<String> mainViewModelPassengerName = null;

            if ((mainViewModel) != (null)) {
                mainViewModelPassengerName = mainViewModel.getPassenger_name();
                if ((mainViewModelPassengerName) != (null)) {
                    // The write sets bit 12, and the next pass rebinds passengerName with the same
                    // text.
                    mainViewModelPassengerName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public DialogPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots, indexes 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 observable fields in slots 0 to 12, matching the range accepted in onFieldChange.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            );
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
        this.mboundView17 = (android.widget.TableRow) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (android.widget.TableRow) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.passengerName.setTag(null);
        this.passnr.setTag(null);
        this.personsCount.setTag(null);
        this.personsMinus.setTag(null);
        this.personsPlus.setTag(null);
        this.validDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 14 is set; every mask in executeBindings includes 0x4000, so all groups
                // rerun and the listeners are attached.
                mDirtyFlags = 0x4000L;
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
            // Bit 13 is in every read group's mask, so a new view model re-reads and re-registers
            // all thirteen LiveData; the listener group (0x4000 only) is not rerun.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.main_view_model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData marks its own bit, 1 << localFieldId, when its value changes.
        if (localFieldId >= 0 && localFieldId <= 12 && fieldId == BR._all) {
            synchronized(this) {
                    // Example: a passengerCount change arrives in slot 9 and sets 1L << 9 = 0x200,
                    // so only the 0x6200 group reruns and personsCount is updated.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step makes a change that arrives during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = mMainViewModel;
        String destinationText = null;
        String validTextValue = null;
        String fromLocationText = null;
        String passnrValue = null;
        String passengerNameValue = null;
        TicketType ticketType = null;
        String ticketTypeName = null;
        // Defaults that apply with no current ticket type: persons and validity rows shown, pass
        // number rows hidden, and plus and minus disabled.
        int personsRowVisibility = View.VISIBLE;
        int passnrRowVisibility = View.GONE;
        int validRowVisibility = View.VISIBLE;
        boolean passengerCountChangeable = false;
        boolean toggleTextNotNull = false;
        boolean testMode = false;
        boolean buttonToggledValue = false;
        String passengerCountText = null;
        List<String> toggleTexts = null;
        // Toggle labels stay empty when the list is too short or holds null at that index.
        String firstToggleText = "";
        String secondToggleText = "";
        int infoTextVisibility = View.GONE;
        int toggleRowVisibility = View.GONE;
        String calculatedPriceString = null;

        // 0x7fff covers bits 0 to 14.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6003 is toLocation or directTariffSale, plus the view-model and full-invalidation
            // bits that every group carries.
            if ((dirtyFlags & 0x6003L) != 0) {
                    LiveData<Location> mainViewModelToLocation = null;
                    LiveData<Tariff> mainViewModelDirectTariffSale = null;
                    Location toLocationValue = null;
                    Tariff directTariffSaleValue = null;

                    if (mainViewModel != null) {
                        // read mainViewModel.toLocation
                        mainViewModelToLocation = mainViewModel.getToLocation();
                        // read mainViewModel.directTariffSale
                        mainViewModelDirectTariffSale = mainViewModel.getDirectTariffSale();
                    }
                    // Registering even a null LiveData moves the observer off the field of a
                    // previous view model.
                    updateLiveDataRegistration(0, mainViewModelToLocation);
                    updateLiveDataRegistration(1, mainViewModelDirectTariffSale);

                    if (mainViewModelToLocation != null) {
                        toLocationValue = mainViewModelToLocation.getValue();
                    }
                    if (mainViewModelDirectTariffSale != null) {
                        directTariffSaleValue = mainViewModelDirectTariffSale.getValue();
                    }
                    // read mainViewModel.toLocation != null ? mainViewModel.toLocation.toString() : mainViewModel.directTariffSale.description
                    if (toLocationValue != null) {
                        // A destination location wins; the direct tariff's description is shown
                        // only without one, and with neither the text is null.
                        destinationText = toLocationValue.toString();
                    }
                    else if (directTariffSaleValue != null) {
                        destinationText = directTariffSaleValue.getDescription();
                    }
            }
            // 0x6004 adds bit 2, validText.
            if ((dirtyFlags & 0x6004L) != 0) {
                    LiveData<String> mainViewModelValidText = null;
                    if (mainViewModel != null) {
                        // read mainViewModel.validText
                        mainViewModelValidText = mainViewModel.getValidText();
                    }
                    updateLiveDataRegistration(2, mainViewModelValidText);
                    if (mainViewModelValidText != null) {
                        validTextValue = mainViewModelValidText.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    LiveData<TimetableWithLocation> mainViewModelFromLocation = null;
                    TimetableWithLocation fromLocationValue = null;
                    Location fromLocationLocation = null;
                    if (mainViewModel != null) {
                        // read mainViewModel.fromLocation
                        mainViewModelFromLocation = mainViewModel.getFromLocation();
                    }
                    updateLiveDataRegistration(3, mainViewModelFromLocation);
                    if (mainViewModelFromLocation != null) {
                        fromLocationValue = mainViewModelFromLocation.getValue();
                    }
                    // The origin text needs the timetable entry and its location; a null at either
                    // step leaves it null.
                    if (fromLocationValue != null) {
                        // read mainViewModel.fromLocation.getValue().location
                        fromLocationLocation = fromLocationValue.getLocation();
                    }
                    if (fromLocationLocation != null) {
                        fromLocationText = fromLocationLocation.toString();
                    }
            }
            // 0x6090 is bits 4 and 7, device and user, read in one group because test mode depends
            // on both.
            if ((dirtyFlags & 0x6090L) != 0) {
                    LiveData<User> mainViewModelUser = null;
                    LiveData<Device> mainViewModelDevice = null;
                    User userValue = null;
                    Device deviceValue = null;
                    if (mainViewModel != null) {
                        // read mainViewModel.user
                        mainViewModelUser = mainViewModel.getUser();
                        // read mainViewModel.device
                        mainViewModelDevice = mainViewModel.getDevice();
                    }
                    // Slot 7 holds the user and slot 4 the device, matching the two bits of this
                    // group's mask.
                    updateLiveDataRegistration(7, mainViewModelUser);
                    updateLiveDataRegistration(4, mainViewModelDevice);
                    // Test mode is on if the user is a test user or the device a test device; a
                    // missing value counts as not testing.
                    if (mainViewModelUser != null) {
                        userValue = mainViewModelUser.getValue();
                    }
                    if (mainViewModelDevice != null) {
                        deviceValue = mainViewModelDevice.getValue();
                    }
                    // read mainViewModel.user.is_test_user() || mainViewModel.device.is_test_device()
                    testMode = (userValue != null && userValue.is_test_user()) || (deviceValue != null && deviceValue.is_test_device());
            }
            // 0x6020 adds bit 5, passnr.
            if ((dirtyFlags & 0x6020L) != 0) {
                    MutableLiveData<String> mainViewModelPassnr = null;
                    if (mainViewModel != null) {
                        // read mainViewModel.passnr
                        mainViewModelPassnr = mainViewModel.getPassnr();
                    }
                    updateLiveDataRegistration(5, mainViewModelPassnr);
                    if (mainViewModelPassnr != null) {
                        passnrValue = mainViewModelPassnr.getValue();
                    }
            }
            // 0x7000 holds bit 12, passenger_name.
            if ((dirtyFlags & 0x7000L) != 0) {
                    MutableLiveData<String> mainViewModelPassengerName = null;
                    if (mainViewModel != null) {
                        // read mainViewModel.passenger_name
                        mainViewModelPassengerName = mainViewModel.getPassenger_name();
                    }
                    updateLiveDataRegistration(12, mainViewModelPassengerName);
                    if (mainViewModelPassengerName != null) {
                        passengerNameValue = mainViewModelPassengerName.getValue();
                    }
            }
            // 0x6440 is bits 6 and 10; the ticket type and the toggle texts share a group because
            // infoText and the toggle row depend on both.
            if ((dirtyFlags & 0x6440L) != 0) {
                    LiveData<TicketTypeWithPrice> mainViewModelCurrentTicket = null;
                    TicketTypeWithPrice currentTicketValue = null;
                    MutableLiveData<List<String>> mainViewModelToggleButtonTexts = null;
                    if (mainViewModel != null) {
                        // read mainViewModel.currentTicket
                        mainViewModelCurrentTicket = mainViewModel.getCurrentTicket();
                        // read mainViewModel.toggleButtonTexts
                        mainViewModelToggleButtonTexts = mainViewModel.getToggleButtonTexts();
                    }
                    updateLiveDataRegistration(6, mainViewModelCurrentTicket);
                    updateLiveDataRegistration(10, mainViewModelToggleButtonTexts);
                    if (mainViewModelCurrentTicket != null) {
                        currentTicketValue = mainViewModelCurrentTicket.getValue();
                    }
                    if (currentTicketValue != null) {
                        // read mainViewModel.currentTicket.getValue().ticketType
                        ticketType = currentTicketValue.getTicketType();
                    }
                    if (mainViewModelToggleButtonTexts != null) {
                        toggleTexts = mainViewModelToggleButtonTexts.getValue();
                    }
                    // Example: a ticket type with min_passenger 2, max_passenger 2 and
                    // passnr_length 0 shows the persons row with plus and minus disabled and hides
                    // both pass number rows.
                    if (ticketType != null) {
                        ticketTypeName = ticketType.getName();
                        // read ticketType.min_passenger == 0 ? View.GONE : View.VISIBLE
                        personsRowVisibility = ticketType.getMin_passenger() == 0 ? View.GONE : View.VISIBLE;
                        // read ticketType.passnr_length == 0 ? View.GONE : View.VISIBLE
                        passnrRowVisibility = ticketType.getPassnr_length() == 0 ? View.GONE : View.VISIBLE;
                        // read ticketType.valid_from == 0 && ticketType.type == 0 ? View.GONE : View.VISIBLE
                        validRowVisibility = (ticketType.getValid_from() == 0 && ticketType.getType() == 0) ? View.GONE : View.VISIBLE;
                        passengerCountChangeable = ticketType.getMin_passenger() != ticketType.getMax_passenger();
                        toggleTextNotNull = ticketType.getToggle_text() != null;
                    }
                    // A null list counts as size 0, so the index checks below never read it.
                    int toggleTextsSize = toggleTexts != null ? toggleTexts.size() : 0;
                    if (toggleTextsSize > 0 && toggleTexts.get(0) != null) {
                        // read mainViewModel.toggleButtonTexts.getValue().get(0)
                        firstToggleText = toggleTexts.get(0);
                    }
                    if (toggleTextsSize > 1 && toggleTexts.get(1) != null) {
                        // read mainViewModel.toggleButtonTexts.getValue().get(1)
                        secondToggleText = toggleTexts.get(1);
                    }
                    // With a toggle text on the ticket type, one entry shows infoText and hides
                    // the toggle row, two or more show the toggle row, and none hides both;
                    // without toggle text both stay hidden.
                    infoTextVisibility = (toggleTextNotNull && toggleTextsSize == 1) ? View.VISIBLE : View.GONE;
                    toggleRowVisibility = (toggleTextNotNull && toggleTextsSize > 1) ? View.VISIBLE : View.GONE;
            }
            // 0x6100 adds bit 8, buttonToggled.
            if ((dirtyFlags & 0x6100L) != 0) {
                    MutableLiveData<Boolean> mainViewModelButtonToggled = null;
                    if (mainViewModel != null) {
                        // read mainViewModel.buttonToggled
                        mainViewModelButtonToggled = mainViewModel.getButtonToggled();
                    }
                    updateLiveDataRegistration(8, mainViewModelButtonToggled);
                    // A missing LiveData or a null value unboxes to false.
                    buttonToggledValue = ViewDataBinding.safeUnbox(mainViewModelButtonToggled != null ? mainViewModelButtonToggled.getValue() : null);
            }
            // 0x6200 adds bit 9, passengerCount.
            if ((dirtyFlags & 0x6200L) != 0) {
                    LiveData<Integer> mainViewModelPassengerCount = null;
                    Integer passengerCountValue = null;
                    if (mainViewModel != null) {
                        // read mainViewModel.passengerCount
                        mainViewModelPassengerCount = mainViewModel.getPassengerCount();
                    }
                    updateLiveDataRegistration(9, mainViewModelPassengerCount);
                    if (mainViewModelPassengerCount != null) {
                        passengerCountValue = mainViewModelPassengerCount.getValue();
                    }
                    // A null count leaves personsCount with null text.
                    if (passengerCountValue != null) {
                        passengerCountText = passengerCountValue.toString();
                    }
            }
            // 0x6800 adds bit 11, calculatedPriceString.
            if ((dirtyFlags & 0x6800L) != 0) {
                    LiveData<String> mainViewModelCalculatedPriceString = null;
                    if (mainViewModel != null) {
                        // read mainViewModel.calculatedPriceString
                        mainViewModelCalculatedPriceString = mainViewModel.getCalculatedPriceString();
                    }
                    // The euro sign is appended even when no price is read; Java string
                    // concatenation then yields the text "null€".
                    updateLiveDataRegistration(11, mainViewModelCalculatedPriceString);
                    // read (mainViewModel.calculatedPriceString.getValue()) + ("€")
                    calculatedPriceString = (mainViewModelCalculatedPriceString != null ? mainViewModelCalculatedPriceString.getValue() : null) + "\u20ac";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6003L) != 0) {
            // Each apply step uses the same mask as its read group, so only views whose sources
            // changed are touched.
            TextViewBindingAdapter.setText(this.mboundView11, destinationText);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.validDate, validTextValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, fromLocationText);
        }
        if ((dirtyFlags & 0x6090L) != 0) {
            // Both device and user changes land here, since either can switch test mode.
            this.mboundView16.setVisibility(testMode ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.passnr, passnrValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.passengerName, passengerNameValue);
        }
        if ((dirtyFlags & 0x6440L) != 0) {
            this.mboundView1.setVisibility(personsRowVisibility);
            this.mboundView5.setVisibility(passnrRowVisibility);
            this.mboundView17.setVisibility(passnrRowVisibility);
            this.mboundView7.setVisibility(validRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, ticketTypeName);
            // Plus and minus are enabled only when the ticket type's minimum and maximum passenger
            // counts differ.
            this.personsMinus.setEnabled(passengerCountChangeable);
            this.personsPlus.setEnabled(passengerCountChangeable);
            this.infoText.setVisibility(infoTextVisibility);
            this.mboundView13.setVisibility(toggleRowVisibility);
            this.mboundView14.setTextOn(firstToggleText);
            this.mboundView14.setTextOff(secondToggleText);
            TextViewBindingAdapter.setText(this.mboundView14, firstToggleText);
        }
        // Applied after the labels, and with false when no value is set.
        if ((dirtyFlags & 0x6100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, buttonToggledValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.personsCount, passengerCountText);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, calculatedPriceString);
        }
        // Listeners are attached only on a full invalidation (bit 14), which the constructor
        // triggers; a new view model does not reattach them, and they read mMainViewModel when
        // they fire.
        if ((dirtyFlags & 0x4000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView14, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView14androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passnr, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passnrandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passengerName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passengerNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.toLocation
        flag 1 (0x2L): mainViewModel.directTariffSale
        flag 2 (0x4L): mainViewModel.validText
        flag 3 (0x8L): mainViewModel.fromLocation
        flag 4 (0x10L): mainViewModel.device
        flag 5 (0x20L): mainViewModel.passnr
        flag 6 (0x40L): mainViewModel.currentTicket
        flag 7 (0x80L): mainViewModel.user
        flag 8 (0x100L): mainViewModel.buttonToggled
        flag 9 (0x200L): mainViewModel.passengerCount
        flag 10 (0x400L): mainViewModel.toggleButtonTexts
        flag 11 (0x800L): mainViewModel.calculatedPriceString
        flag 12 (0x1000L): mainViewModel.passenger_name
        flag 13 (0x2000L): mainViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
    //end
}
