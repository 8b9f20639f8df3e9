/*
 * Runs the card-reading step of a checkout: it builds its screen from server-driven Screen and
 * FlowState arguments and hands reader detection, EMV checkout and ecom card reads to a
 * CardReaderPresenter, which reports back through the ReadCardUI callbacks. The lifecycle order
 * matters: onCreate builds the presenter, onCreateView finds the views and the animation manager,
 * onStart registers on the event bus and arms detection, onResume runs detection once and
 * registers a Bluetooth receiver, and onPause and onStop undo this. Event-bus subscribers apply
 * screens pushed during a transaction as text, animations or overlay images. Results from the
 * Bluetooth-enable, reader-setup and troubleshooting activities return through onActivityResult,
 * which restarts scanning, reloads reader images or finishes the activity.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuItemCompat;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.fenvevo.android.logging.Log;
import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.Models.UserModel;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.events.ShowCheckoutScreenEvent;
import com.fenvevo.merchant.events.UnsolicitedMessageScreenEvent;
import com.fenvevo.merchant.events.UpdateReadCardUiEvent;
import com.fenvevo.merchant.helpers.DebugHelper;
import com.fenvevo.merchant.presenter.CardReaderPresenter;
import com.fenvevo.merchant.serverdriven.FlowState;
import com.fenvevo.merchant.serverdriven.model.ButtonData;
import com.fenvevo.merchant.serverdriven.model.CardScheme;
import com.fenvevo.merchant.serverdriven.model.Directive;
import com.fenvevo.merchant.serverdriven.model.Notification;
import com.fenvevo.merchant.serverdriven.model.Screen;
import com.fenvevo.merchant.tracking.EventTracker;
import com.fenvevo.merchant.ui.Activities.BtTroubleshootingActivity;
import com.fenvevo.merchant.ui.Activities.CheckoutAPIDrivenPageActivity;
import com.fenvevo.merchant.ui.Activities.PinPlusSetupActivity;
import com.fenvevo.merchant.ui.Views.MaterialProgressDialogBuilder;
import com.fenvevo.merchant.ui.animations.CheckoutAnimationManager;
import com.fenvevo.merchant.util.BitmapUtils;
import com.fenvevo.merchant.util.FeatureUtils;
import com.fenvevo.merchant.util.RobolectricUtil;
import com.fenvevo.merchant.util.ThemeUtils;
import com.fenvevo.merchant.util.Utils;
import com.fenvevo.readerlib.Devices.CardReaderDevice;
import com.fenvevo.readerlib.model.ConnectionMode;
import com.fenvevo.readerlib.model.ReaderType;

import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Show UI to read the card
 */
public class ReadCardFragment extends CheckoutFragment implements ReadCardUI {

    /**
     * Keys used to look up optional buttons in the screen data; a lookup that yields null hides
     * the matching button in fillButtonWithData.
     */
    protected static final String REF_BUTTON_MANUAL_ENTRY = "manual_entry_button";
    protected static final String REF_BUTTON_VISA_PAYMENT = "visa_payment_button";
    /**
     * Threshold for the low-battery warning: a stored counter greater than this value, so any
     * count of 1 or more, shows the warning in showBatteryLevel.
     */
    static final int PINPLUS_MAX_LOW_BATTERY_WARNINGS_ALLOWED = 0;

    @Inject
    EventTracker mTracker;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    UserModel mUserModel;
    /**
     * Created in onCreateView; onStop calls stopAnimation on it without a null check, so the view
     * must have been created before the fragment stops.
     */
    protected CheckoutAnimationManager mCheckoutAnimationManager;
    /**
     * Filled by ReadCardFragmentBuilder.injectArguments in onCreate, and must be set before the
     * presenter is built there.
     */
    FlowState mFlowState;
    Screen mScreenData;
    /**
     * Kept from onCreateOptionsMenu so animateTroubleshooting can find the troubleshooting item
     * again.
     */
    Menu mMenu;
    /**
     * Set through showPinPlusSetupButton and read each time the options menu is rebuilt to decide
     * whether the troubleshooting item is shown.
     */
    protected boolean mShowPinPlusSetupButton;
    protected CardReaderPresenter mCardReaderPresenter;
    /**
     * Set in onStart and after a successful reader setup, then cleared in onResume, so detection
     * starts once per start rather than on every resume.
     */
    private boolean mDetectOnResume = false;
    private TextView mReaderInstruction;
    private ButtonData mManualEntryData;
    private ButtonData mVisaData;
    private Button mCheckoutActionButton;
    private View mChipReaderStatusImageView;
    private ImageView mMissingReaderView;
    private View mIncreaseVolumeView;
    /**
     * Taken from the flow state in onCreate; its title and message are reused for every
     * unsupported-device dialog.
     */
    private Notification mUnsupportedReaderNotification;
    /**
     * Created once in onCreate, registered on each onResume and unregistered on each onPause, so
     * the two calls stay paired.
     */
    private BroadcastReceiver mBluetoothPairingReceiver;
    private ImageView mPinPlusStatusImageView;
    private ImageView mPinPlusOverlayView;
    private View mPinPlusBatteryWarningView;
    private ViewGroup mPinPlusStatusViewGroup;

    /**
     * Hands the screen and flow state to the generated builder, which stores them as arguments for
     * injectArguments to read back in onCreate.
     */
    public static ReadCardFragment newInstance(Screen screenData, FlowState flowState) {
        return ReadCardFragmentBuilder.newReadCardFragment(flowState, screenData);
    }

    public ReadCardFragment() {
        CoreState.Instance().inject(this);
    }

    /**
     * Setup order matters: arguments are injected before the presenter is built from them, and
     * button data is read here so that onCreateView can fill the buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the fragment receives onCreateOptionsMenu, which adds the troubleshooting
        // item.
        setHasOptionsMenu(true);

        ReadCardFragmentBuilder.injectArguments(this);

        mCardReaderPresenter = new CardReaderPresenter(getLifecycleActivity(), this, mScreenData, mFlowState);
        mUnsupportedReaderNotification = mFlowState.getUnmatchedReaderNotification();

        // A null result for either key makes setUpButtons hide that button instead of showing it.
        mManualEntryData = mScreenData.getButton(REF_BUTTON_MANUAL_ENTRY);
        mVisaData = mScreenData.getButton(REF_BUTTON_VISA_PAYMENT);

        // Only builds the receiver; registration waits for onResume.
        initBondingReceiver();

    }

    /**
     * Picks one of two layouts by the feature flag; both must provide every view id looked up in
     * setUpButtons, findViews and toggleButtons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(
                FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ?
                        R.layout.fragment_read_card :
                        R.layout.fragment_read_card_legacy, container, false);

        setUpButtons(view);
        findViews(view);

        ConnectionMode connectionMode = CoreState.getConnectionMode();

        // initReaderImages throws when the reader type is null, so it is skipped while no
        // connection mode is set; the images are loaded later by onSetupSuccessful once setup
        // completes.
        if (!ConnectionMode.NOT_SET.equals(connectionMode)) {
            initReaderImages();
        }

        // Must follow findViews because the manager is handed the PIN+ status group and image
        // found there.
        mCheckoutAnimationManager = new CheckoutAnimationManager(getLifecycleActivity(),
                mPinPlusStatusViewGroup,
                mPinPlusStatusImageView);

        return view;
    }

    /**
     * The checkout action button starts hidden; initReadCardButton or updateCardUi makes it
     * visible later.
     */
    private void setUpButtons(View layout) {
        fillButtonWithData(layout, R.id.manual_entry_btn, mManualEntryData);
        fillButtonWithData(layout, R.id.visa_payment_btn, mVisaData);

        mCheckoutActionButton = (Button) layout.findViewById(R.id.checkout_action_button);
        mCheckoutActionButton.setVisibility(View.GONE);
    }

    /**
     * With data, the button shows the server-given name, and a click posts the button's directive
     * as a ShowCheckoutScreenEvent; without data it is hidden.
     */
    private void fillButtonWithData(View layout, int id, final ButtonData buttonData) {
        Button button = (Button) layout.findViewById(id);

        if (buttonData == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(buttonData.getName());

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendChangeScreenEvent(buttonData.getDirective());
                }
            });
        }
    }

    /**
     * Caches the views that the update methods change; they are null until onCreateView has run.
     */
    private void findViews(View layout) {
        mReaderInstruction = layout.findViewById(R.id.reader_instruction);
        mChipReaderStatusImageView = layout.findViewById(R.id.card_reader_chip);
        mMissingReaderView = layout.findViewById(R.id.card_reader_missing);
        mIncreaseVolumeView = layout.findViewById(R.id.increase_volume);
        mPinPlusStatusImageView = layout.findViewById(R.id.card_reader_pinplus_base);
        mPinPlusOverlayView = layout.findViewById(R.id.card_reader_pinplus_overlay);
        mPinPlusStatusViewGroup = layout.findViewById(R.id.group_card_reader_pinplus);
        mPinPlusBatteryWarningView = layout.findViewById(R.id.card_reader_pinplus_battery_warning);
    }

    /**
     * Chooses the connected and searching images from the stored reader type and connection mode
     * through nested switches, with the feature flag picking new or legacy drawables. For example,
     * a PINPLUS_AIR reader on BLUETOOTH_SMART with the 3G preference off and a pin pad gets
     * payment_air_connected and payment_air_searching when the flag is on. A null type or mode, or
     * any pair not listed, throws IllegalStateException.
     */
    private void initReaderImages() {
        ReaderType readerType = CoreState.getReaderType();
        ConnectionMode connectionMode = CoreState.getConnectionMode();

        if (readerType == null) {
            throw new IllegalStateException("readerType can not be null");
        }
        if (connectionMode == null) {
            throw new IllegalStateException("connectionMode can not be null");
        }

        switch (readerType) {
            case PINPLUS_AIR:
                switch (connectionMode) {
                    case BLUETOOTH_SMART: {
                        // Preferences are checked in a fixed order: 3G first, then pin pad, and
                        // the lite images otherwise.
                        if (CoreState.Instance().getUserPreferences().isThreeG()) {
                            mPinPlusStatusImageView.setImageResource(FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ?
                                    R.drawable.payment_three_g_connected :
                                    R.drawable.payment_three_g_connected_legacy);
                            mMissingReaderView.setImageResource(FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ?
                                    R.drawable.payment_three_g_searching :
                                    R.drawable.payment_three_g_searching_legacy);
                        } else if (CoreState.Instance().getUserPreferences().getPinPlusAirHasPinPad()) {
                            mPinPlusStatusImageView.setImageResource(FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ?
                                    R.drawable.payment_air_connected :
                                    R.drawable.payment_pinplus_air_pin_connected_legacy);
                            mMissingReaderView.setImageResource(FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ?
                                    R.drawable.payment_air_searching :
                                    R.drawable.payment_pinplus_air_pin_searching_legacy);
                        } else {
                            mPinPlusStatusImageView.setImageResource(FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ?
                                    R.drawable.payment_air_lite_connected :
                                    R.drawable.payment_pinplus_air_lite_connected_legacy);
                            mMissingReaderView.setImageResource(FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ?
                                    R.drawable.payment_air_lite_searching :
                                    R.drawable.payment_pinplus_air_lite_searching_legacy);
                        }
                        break;
                    }
                    // Over cable, the status and missing views both get the connected image.
                    case CABLE:
                        mPinPlusStatusImageView.setImageResource(FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ?
                                R.drawable.payment_air_connected :
                                R.drawable.payment_pinplus_air_pin_connected_legacy);
                        mMissingReaderView.setImageResource(FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ?
                                R.drawable.payment_air_connected :
                                R.drawable.payment_pinplus_air_pin_connected_legacy);
                        break;
                    default:
                        throw new IllegalStateException("Unknown connection mode for reader type "
                                + readerType + ": " + connectionMode);
                }
                break;
            case PINPLUS_GMX:
                switch (connectionMode) {
                    case BLUETOOTH_SMART:
                        mPinPlusStatusImageView.setImageResource(FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ?
                                R.drawable.payment_pinplus_bt_connected :
                                R.drawable.payment_pinplus_gmx_bt_connected_legacy);
                        mMissingReaderView.setImageResource(FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ?
                                R.drawable.payment_pinplus_bt_connected :
                                R.drawable.payment_pinplus_gmx_bt_connected_legacy);
                        break;
                    case CABLE:
                        mPinPlusStatusImageView.setImageResource(FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ?
                                R.drawable.payment_pinplus_cable_plugged :
                                R.drawable.payment_pinplus_cable_plugged_legacy);
                        mMissingReaderView.setImageResource(FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0") ?
                                R.drawable.payment_pinplus_cable_plugged :
                                R.drawable.payment_pinplus_cable_unplugged_legacy);
                        break;
                    default:
                        throw new IllegalStateException("Unknown connection mode for reader type "
                                + readerType + ": " + connectionMode);
                }
                break;
            // A chip-and-signature reader only sets the missing-reader image; its status view is
            // toggled in updateReaderStatusImages.
            case CHIPSIG:
                mMissingReaderView.setImageResource(R.drawable.reader_missing);
                break;
            default:
                throw new IllegalStateException("Unknown reader: " + CoreState.getReaderType());
        }
    }

    //region Lifecycle
    @Override
    public void onStart() {
        // The presenter starts and the bus is registered before the first UI refresh, and the
        // detection flag is armed for the onResume that follows.
        super.onStart();
        mCardReaderPresenter.onStart();
        CoreState.getBus().register(this);
        updateCardUi();
        mDetectOnResume = true;
    }

    /**
     * Detection runs only when onStart armed the flag; the receiver and tip bar are set up on
     * every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mDetectOnResume) {
            mDetectOnResume = false;
            mCardReaderPresenter.initDetection();
        }

        registerBondingReceiver();
        showTipBarIfTipAdded(true);
    }

    /**
     * Undoes onResume: the receiver registered there is removed and the tip bar hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBluetoothPairingReceiver != null) {
            getLifecycleActivity().unregisterReceiver(mBluetoothPairingReceiver);
        }
        showTipBarIfTipAdded(false);
    }

    /**
     * Called when the host activity pauses, and cancels any running EMV transaction through the
     * presenter.
     */
    @Override
    public void handleActivityOnPause() {
        mCardReaderPresenter.cancelEmvTransactionOnPause();
    }

    /**
     * Nothing beyond the superclass is saved; the screen state comes back from the fragment
     * arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Reverses onStart; stopAnimation gets no listener, so no follow-up runs after the animation
     * stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        mCardReaderPresenter.onStop();
        CoreState.getBus().unregister(this);
        mCheckoutAnimationManager.stopAnimation(null);
    }
    //endregion

    //region ReadCardUI
    @Override
    public void handleUnsupportedDevice(CardReaderDevice device) {
        // Adds the device name and version to the configured message when a device is known. For
        // example, message "Not supported", name "R1" and a null version give "Not supported\n[R1,
        // v]".
        String message = mUnsupportedReaderNotification.getMessage();
        if (device != null) {
            message = String.format("%s\n[%s, v%s]", message, device.getDeviceName(),
                    device.getDeviceVersion() == null ? "" : device.getDeviceVersion());
        }
        Utils.showMessage(getLifecycleActivity(), message, mUnsupportedReaderNotification.getTitle());
    }

    /**
     * Unsupported, expired and unreadable cards all go through handleUnsuitable; only the
     * unsupported case supplies a server title.
     */
    @Override
    public void handleUnsupportedCard(Notification notification) {
        handleUnsuitable(notification.getTitle(), notification.getMessage());
    }

    @Override
    public void handleExpiredCard() {
        handleUnsuitable(null, getString(R.string.sumup_l10n_err_card_payment_expired));
    }

    @Override
    public void handleUnreadableCard() {
        handleUnsuitable(null, getString(R.string.sumup_l10n_err_card_payment_failed_to_read_the_card));
    }

    /**
     * Dismissing the message runs the back handling. For ecom readers the read button is shown
     * again so another card can be read.
     */
    private void handleUnsuitable(String title, String message) {
        Utils.showMessage(getLifecycleActivity(), message, title, new Runnable() {
            @Override
            public void run() {
                handleOnBackPressed();
            }
        });

        if (mCardReaderPresenter.getDetectedDeviceType() == CardReaderDevice.DeviceType.TYPE_ECOM) {
            initReadCardButton();
        }
    }

    /**
     * Shows and enables the action button. A click disables it first so one tap starts a single
     * read; EMV readers start an EMV checkout with the detected device, and other readers call
     * readCardInformation. Only when that call returns true is timing started and the reading text
     * shown; otherwise the button stays disabled.
     */
    @Override
    public void initReadCardButton() {
        mCheckoutActionButton.setVisibility(View.VISIBLE);
        mCheckoutActionButton.setEnabled(true);
        mCheckoutActionButton.setText(getReadCardButtonText());
        mCheckoutActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckoutActionButton.setEnabled(false);
                if (mCardReaderPresenter.getDetectedDeviceType() == CardReaderDevice.DeviceType.TYPE_EMV) {
                    mCardReaderPresenter.startEmvCheckout(mCardReaderPresenter.getDetectedDevice());
                } else {
                    if (mCardReaderPresenter.readCardInformation()) {
                        mTracker.startReaderTiming("ecom", "read_card");
                        mReaderInstruction.setText(R.string.sumup_checkout_reading_card);
                    }
                }
            }
        });
    }

    /**
     * Text is chosen in order: the retry text when a PIN+ reader is selected, then any non-empty
     * text from the current reader, then the default read-card text.
     */
    private String getReadCardButtonText() {
        if (CoreState.isPinPlusSelected()) {
            return getString(R.string.sumup_checkout_retry);
        }

        if (!TextUtils.isEmpty(mCardReaderPresenter.getCurrentReader().getButtonText())) {
            return mCardReaderPresenter.getCurrentReader().getButtonText();
        }

        return getString(R.string.sumup_checkout_read_card);
    }

    /**
     * Does nothing once the activity is gone or finishing or the view is not yet built, since bus
     * events can arrive outside those states.
     */
    @Override
    public void updateCardUi() {
        if (getLifecycleActivity() == null || getLifecycleActivity().isFinishing() || getView() == null) {
            return;
        }

        // The action button is shown only for a detected chip-and-signature reader with no EMV
        // transaction running.
        if (mCardReaderPresenter.detectedDeviceIsChipSigReader() && !mCardReaderPresenter.isEmvTransactionRunning()) {
            mCheckoutActionButton.setVisibility(View.VISIBLE);
        } else {
            mCheckoutActionButton.setVisibility(View.GONE);
        }

        // The volume prompt needs all four conditions: no device detected, no Bluetooth PIN+
        // reader selected, a plugged-in device and a volume below maximum. Otherwise the normal
        // instruction, images, battery state and buttons are refreshed and the volume prompt is
        // hidden.
        if (mCardReaderPresenter.getDetectedDevice() == null
                && !CoreState.isPinPlusBluetoothReaderSelected()
                && mCardReaderPresenter.isDevicePluggedIn()
                && !mCardReaderPresenter.isMaxVolume()) {
            showLowAudioVolumeUi();
        } else {
            mReaderInstruction.setText(getInstructionText());
            updateReaderStatusImages();
            showBatteryLevel();
            toggleButtons(!mCardReaderPresenter.isEmvTransactionRunning());
            mIncreaseVolumeView.setVisibility(View.GONE);
        }
    }

    /**
     * The missing-reader image stands in while no device type is known or a PIN+ detection retry
     * is running, and any checkout animation is stopped then. Otherwise the chip image and PIN+
     * group each show only for their own reader kind.
     */
    private void updateReaderStatusImages() {
        CardReaderDevice.DeviceType type = mCardReaderPresenter.getDetectedDeviceType();

        if (type == null || mCardReaderPresenter.isPinPlusDetectionRetryInProgress()) {
            mMissingReaderView.setVisibility(View.VISIBLE);
            mChipReaderStatusImageView.setVisibility(View.GONE);
            mPinPlusStatusViewGroup.setVisibility(View.GONE);
            mCheckoutAnimationManager.stopAnimation(null);
        } else {
            mMissingReaderView.setVisibility(View.GONE);
            mChipReaderStatusImageView.setVisibility(mCardReaderPresenter.detectedDeviceIsChipSigReader() ? View.VISIBLE : View.GONE);
            mPinPlusStatusViewGroup.setVisibility(CoreState.isPinPlusSelected() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns early when not attached, since getString below needs an attached fragment. For
     * example, a volume of 40 percent shows "40%" and sets the progress bar to 40.
     */
    private void showLowAudioVolumeUi() {
        if (!isAdded()) {
            return;
        }
        toggleButtons(false);
        mChipReaderStatusImageView.setVisibility(View.GONE);
        mMissingReaderView.setVisibility(View.GONE);
        mIncreaseVolumeView.setVisibility(View.VISIBLE);
        mReaderInstruction.setText(R.string.sumup_increase_volume);

        TextView textVolume = (TextView) mIncreaseVolumeView.findViewById(R.id.text_volume);
        ProgressBar volumeProgress = (ProgressBar) mIncreaseVolumeView.findViewById(R.id.progress_volume);

        int percent = mCardReaderPresenter.getVolumePercent();
        textVolume.setText(String.format("%d%%", percent));
        volumeProgress.setProgress(percent);
    }

    /**
     * A negative level is treated as unknown, so the method returns early. The warning shows only
     * for a PIN+ GMX reader whose stored low-battery counter exceeds the threshold while no
     * overlay or animation is visible. Its blink animation starts only when none is attached and
     * never under Robolectric unit tests.
     */
    private void showBatteryLevel() {
        int batteryLevel = mCardReaderPresenter.getBatteryLevel();

        if (batteryLevel < 0) {
            return;
        }

        DebugHelper.showDebugMessage(getLifecycleActivity(),
                getString(R.string.sumup_card_reader_battery_level, batteryLevel));

        if (CoreState.isPinPlusGMXSelected()
                && CoreState.Instance().getUserPreferences().getPinPlusBatteryLevelLowCounter() > PINPLUS_MAX_LOW_BATTERY_WARNINGS_ALLOWED
                && !isOverlayBeingShown()) {
            mPinPlusBatteryWarningView.setVisibility(View.VISIBLE);
            ImageView batteryImageView = (ImageView) mPinPlusBatteryWarningView.findViewById(R.id.card_reader_pinplus_battery_warning_indicator);

            if (batteryImageView.getAnimation() == null && !RobolectricUtil.isRoboUnitTest()) {
                batteryImageView.startAnimation(AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.tween));
            }
        } else {
            mPinPlusBatteryWarningView.setVisibility(View.GONE);
        }
    }

    /**
     * True while a server overlay image is visible or an animation is playing, so the battery
     * warning does not draw over them.
     */
    private boolean isOverlayBeingShown() {
        return mPinPlusOverlayView.getVisibility() == View.VISIBLE
                || mCheckoutAnimationManager.isShowingAnimation();
    }

    /**
     * Cases are checked in order: an unsupported device first, then the no-device prompts
     * (Bluetooth connecting, checking a plugged-in device, power-on for PIN+, otherwise insert
     * reader), then the prompt for the detected type.
     */
    private String getInstructionText() {
        if (mCardReaderPresenter.isUnsupportedDeviceDetected()) {
            return getString(R.string.sumup_checkout_remove_card_reader);
        }

        if (mCardReaderPresenter.getDetectedDeviceType() == null) {
            if (CoreState.isPinPlusBluetoothReaderSelected()) {
                return getString(R.string.sumup_checkout_connecting_bt);
            } else if (mCardReaderPresenter.isDevicePluggedIn()) {
                return getString(R.string.sumup_l10n_card_checkout_checking_device);
            } else if (CoreState.isPinPlusSelected()) {
                return getString(R.string.sumup_card_checkout_insert_and_turn_on_card_reader);
            } else {
                return getString(R.string.sumup_l10n_card_checkout_insert_card_reader);
            }
        }

        switch (mCardReaderPresenter.getDetectedDeviceType()) {
            case TYPE_PINPLUS:
                return getInstructionTextForPinPlusTransaction();
            case TYPE_EMV:
                // TYPE_EMV with no running transaction has no break, so it falls through to the
                // TYPE_ECOM prompt, which includes the read-button text.
                if (mCardReaderPresenter.isEmvTransactionRunning()) {
                    return getEmvProcessingMessage();
                }
            case TYPE_ECOM:
                return getString(R.string.sumup_l10n_card_checkout_insert_card, getReadCardButtonText());
            default:
                // Any other device type throws, so a newly added type needs its own case here.
                throw new IllegalStateException("Unknown device connected" + mCardReaderPresenter.getDetectedDeviceType());
        }
    }

    /**
     * A running EMV transaction takes priority over a detection retry. During a retry the text
     * depends on whether a Bluetooth reader is selected and whether it is a wake-up PIN+ Bluetooth
     * Smart reader.
     */
    private String getInstructionTextForPinPlusTransaction() {
        if (mCardReaderPresenter.isEmvTransactionRunning()) {
            return getEmvProcessingMessage();
        } else if (mCardReaderPresenter.isPinPlusDetectionRetryInProgress()) {
            if (CoreState.isBluetoothReaderSelected()) {
                if (CoreState.isWakeUpPinPlusBtSmartReader()) {
                    return getString(R.string.sumup_l10n_card_checkout_checking_device);
                } else {
                    return getString(R.string.sumup_checkout_power_on_reader);
                }
            } else {
                return getString(R.string.sumup_card_checkout_insert_and_turn_on_card_reader);
            }
        } else {
            return getString(R.string.sumup_l10n_card_checkout_checking_device);
        }
    }

    private String getEmvProcessingMessage() {
        // Use the EMV message if there is one, otherwise the default
        return mCardReaderPresenter.hasEmvMessage() ? mCardReaderPresenter.getEmvMessage() : getString(R.string.sumup_l10n_app_processing);
    }

    /**
     * Runs on the main thread. An event without screens only refreshes the UI. Otherwise the
     * screens are added to the flow state, and the screen whose id is returned is applied only
     * when its type is TRANSACTION_PROGRESS.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateReadCardUiEvent(UpdateReadCardUiEvent event) {
        if (!event.hasScreens()) {
            updateCardUi();
            return;
        }
        String screenId = mFlowState.addScreens(event.getScreensJson());
        Screen screen = mFlowState.getScreenData(screenId);
        if (screen != null && screen.getType() == Screen.Type.TRANSACTION_PROGRESS) {
            updateCardUiWithScreen(screen);
        }
    }

    /**
     * Unsolicited screens are applied directly, without the type check used for update events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateForUnsolicitedMessage(UnsolicitedMessageScreenEvent event) {
        updateCardUiWithScreen(event.getScreen());
    }

    /**
     * Sets the text at once, then stops the current animation. If an animation was playing, the
     * callback returns, so that screen changes only the text. Otherwise an animation wins over an
     * image, and either one hides the battery warning. A screen with neither hides the overlay and
     * leaves the warning as it is.
     */
    private void updateCardUiWithScreen(final Screen screen) {
        if (screen.getMessage() != null) {
            mReaderInstruction.setText(screen.getMessage());
        } else {
            // No message on the screen: show the processing text
            mReaderInstruction.setText(getEmvProcessingMessage());
        }

        mCheckoutAnimationManager.stopAnimation(new CheckoutAnimationManager.AnimationStopListener() {
            @Override
            public void onStopComplete(boolean wasShowingAnimation) {
                if (wasShowingAnimation) {
                    return;
                }

                if (screen.getAnimation() != null) {
                    mPinPlusOverlayView.setVisibility(View.GONE);
                    mCheckoutAnimationManager.animate(screen.getAnimation());
                } else if (screen.getImage() != null) {
                    mPinPlusOverlayView.setVisibility(View.VISIBLE);
                    loadOverlayImage(screen, mPinPlusOverlayView);
                } else {
                    mPinPlusOverlayView.setVisibility(View.GONE);
                    return;
                }

                mPinPlusBatteryWarningView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The URL is resolved for the screen configuration. A null URL loads nothing, while the
     * overlay view the caller made visible stays as it is.
     */
    private void loadOverlayImage(Screen screen, final ImageView imageView) {
        String imageUrl = BitmapUtils.getImageUrlForScreenConfiguration(getLifecycleActivity(), screen.getImage());
        if (imageUrl != null) {
            mImageLoader.loadImage(imageUrl, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Size the overlay like the status image
                    int length = mPinPlusStatusImageView.getWidth();
                    // Sizes the overlay to the status image's current width and height so it lines
                    // up over it.
                    imageView.setLayoutParams(new FrameLayout.LayoutParams(length, mPinPlusStatusImageView.getHeight()));
                    imageView.setImageBitmap(loadedImage);
                }
            });
        }
    }
    //endregion

    private void sendChangeScreenEvent(Directive directive) {
        // Posts the directive on the shared bus; this fragment only hands it on.
        CoreState.getBus().post(new ShowCheckoutScreenEvent(directive));
    }

    /**
     * Enables or disables both optional buttons, hidden or not; it does nothing before the view
     * exists.
     */
    private void toggleButtons(boolean enabled) {
        if (getView() != null) {
            getView().findViewById(R.id.manual_entry_btn).setEnabled(enabled);
            getView().findViewById(R.id.visa_payment_btn).setEnabled(enabled);
        }
    }

    //region Back
    @Override
    public boolean handleOnBackPressed() {
        // The presenter decides back handling, and its boolean result is returned unchanged.
        return mCardReaderPresenter.onBackPressed();
    }
    //endregion

    @Override
    public String getTitle() {
        // Null when no screen data was injected.
        return mScreenData != null ? mScreenData.getTitle() : null;
    }


    //region Menu
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String.format("onActivityResult() - Request Code %s - Result Code %s ",
                requestCode,
                resultCode);

        // Request 1 comes from promptForBluetooth. Scanning restarts even when Bluetooth was not
        // enabled; that case is only logged.
        if (requestCode == 1) {
            if (resultCode != Activity.RESULT_OK) {
                Log.e("User did not enable bluetooth");
            }
            mCardReaderPresenter.startDeviceScan();

        } else if (requestCode == 1001) {
            Activity activity = getLifecycleActivity();
            if (resultCode == Activity.RESULT_OK) {
                onSetupSuccessful();
            } else if (activity != null) {
                if (mUserModel.isAffiliateTransaction()) {
                    sendAffiliateResponseError(2, "Transaction failed.");
                }
                activity.finish();
            }
        } else if (requestCode == 1994) {
            if (resultCode == Activity.RESULT_OK && data.hasExtra("new_air_setup")) {
                startPinPlusSetup(CoreState.Instance().getUserPreferences().getPinPlusAirConnectionMode());
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rebuilt after each supportInvalidateOptionsMenu; the troubleshooting item shows and animates
     * only while mShowPinPlusSetupButton is set.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.troubleshooting, menu);
        mMenu = menu;
        MenuItem troubleshootingItem = menu.findItem(R.id.menu_troubleshooting);
        if (mShowPinPlusSetupButton) {
            troubleshootingItem.setVisible(true);
            animateTroubleshooting();
        } else {
            troubleshootingItem.setVisible(false);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Needs mMenu from onCreateOptionsMenu. It replaces the item with an inflated image view that
     * zooms in, tinted with the theme's primary color under the feature flag. A click turns off
     * clicking so setup is prepared once, records "checkout_sos" as the setup caller and asks the
     * presenter to prepare PIN+ setup.
     */
    private void animateTroubleshooting() {
        LayoutInflater inflater = (LayoutInflater) getLifecycleActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        final ImageView actionBarItem = (ImageView) inflater.inflate(
                R.layout.action_bar_item_troubleshooting, null);
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            actionBarItem.setColorFilter(
                    ThemeUtils.getColorFromThemeAttribute(R.attr.colorPrimary, getContext()));
        }

        actionBarItem.startAnimation(AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.zoom_in));
        MenuItemCompat.setActionView(mMenu.findItem(R.id.menu_troubleshooting), actionBarItem);
        final View actionView = MenuItemCompat.getActionView(mMenu.findItem(R.id.menu_troubleshooting));
        actionView.setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View v) {
                                actionView.setClickable(false);
                                mCardReaderPresenter.setReaderSetUpCaller("checkout_sos");
                                mCardReaderPresenter.prepareForPinPlusSetup();
                            }
                        });
    }
    //endregion

    @Override
    public void startPinPlusSetup(ConnectionMode targetedMode) {
        // Launches setup for the stored reader type, the requested mode and the presenter's
        // recorded caller; the result returns as request 1001.
        Objects.toString(targetedMode);

        ReaderType type = CoreState.getReaderType();

        Intent pinPlusSetupIntent = PinPlusSetupActivity.getIntent(getLifecycleActivity(),
                type,
                targetedMode,
                mCardReaderPresenter.getReaderSetUpCaller());

        Log.i("readercaller is " + mCardReaderPresenter.getReaderSetUpCaller());
        ReadCardFragment.this.startActivityForResult(pinPlusSetupIntent,
                1001);
    }

    /**
     * The result returns as request 1994, where a new Air setup can be started.
     */
    @Override
    public void startTroubleshooting(BtTroubleshootingActivity.Mode mode) {
        Intent troubleshootingIntent = BtTroubleshootingActivity.getIntent(getLifecycleActivity(),
                mode);

        ReadCardFragment.this.startActivityForResult(troubleshootingIntent,
                1994);
    }

    /**
     * Stores the flag and invalidates the menu so onCreateOptionsMenu reapplies it.
     */
    @Override
    public void showPinPlusSetupButton(boolean showSetup) {
        mShowPinPlusSetupButton = showSetup;
        getLifecycleActivity().supportInvalidateOptionsMenu();
    }

    /**
     * After setup the reader type and mode are known, so the images can be loaded. Detection is
     * armed for the onResume that follows the return from the setup activity.
     */
    private void onSetupSuccessful() {
        showPinPlusSetupButton(false);
        initReaderImages();
        mDetectOnResume = true;
    }

    //region EMV
    @Override
    public void onEmvCheckoutStarted() {
        // The optional buttons stay disabled while EMV checkout runs; updateCardUi turns them back
        // on once no transaction is running.
        toggleButtons(false);
    }

    /**
     * Warns about a possible duplicate charge for the given amount. "Yes" tracks the ignored
     * warning and continues the ecom checkout with the same scheme and card data; "No" tracks the
     * cancel and sends a back press to the activity.
     */
    @Override
    public void showDoubleTransactionDialog(final CardScheme cardScheme, final CardReaderDevice.CardInfo cardDetails, final long amount) {
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mTracker.event("double_transaction",
                        CoreState.getReaderType().getName(),
                        "warning_ignored");

                mCardReaderPresenter.doEcomCheckout(cardScheme, cardDetails);
            }
        };
        DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mTracker.event("double_transaction",
                        CoreState.getReaderType().getName(),
                        "transaction_canceled");

                getLifecycleActivity().onBackPressed();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
        builder.setMessage(getString(R.string.sumup_checkout_double_charge, amount))
                .setPositiveButton(R.string.sumup_btn_yes, positiveListener)
                .setNegativeButton(R.string.sumup_btn_no, negativeListener)
                .show();
    }

    /**
     * Uses the system Bluetooth enable request; the answer returns as request code 1.
     */
    @Override
    public void promptForBluetooth() {
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                1);
    }

    /**
     * A dismissable notice with a single OK button that has no action.
     */
    @Override
    public void showTxCancelPowerOffInstructions() {
        AlertDialog alertDialog = new AlertDialog.Builder(getLifecycleActivity())
                .setMessage(R.string.sumup_tx_cancel_power_off)
                .setCancelable(true)
                .setPositiveButton(R.string.sumup_btn_ok, null)
                .create();
        showDialog(alertDialog);
    }

    /**
     * A blocking progress dialog: neither back nor a touch outside closes it, so something else
     * must dismiss it.
     */
    @Override
    public void showTxCancelInProgressInstructions() {
        Dialog alertDialog = new MaterialProgressDialogBuilder(getLifecycleActivity())
            .setMessage(R.string.sumup_tx_cancel_please_wait)
            .setCancelable(false)
            .create();
        alertDialog.setCanceledOnTouchOutside(false);
        showDialog(alertDialog);
    }

    /**
     * Only pairing requests are logged and tracked; bond and adapter state changes reach the
     * receiver but fall to the default branch.
     */
    private void initBondingReceiver() {
        mBluetoothPairingReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();

                switch (action) {
                    case BluetoothDevice.ACTION_PAIRING_REQUEST:
                        Log.e("Bonding request in checkout");
                        mTracker.compatibilityEvent("bonding_in_checkout");
                        break;
                    default:
                        break;
                }

            }
        };
    }

    /**
     * Listens for adapter state and bond changes, and for pairing requests from KitKat on, where
     * that action is added to the filter.
     */
    private void registerBondingReceiver() {
        IntentFilter bondingFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        bondingFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bondingFilter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);
        }

        getLifecycleActivity().registerReceiver(mBluetoothPairingReceiver, bondingFilter);
    }

    /**
     * Only a CheckoutAPIDrivenPageActivity host is updated: the feature flag picks the tip label
     * or the tip bar. It is shown on resume and hidden on pause.
     */
    private void showTipBarIfTipAdded(boolean shouldShow) {
        if (getLifecycleActivity() instanceof CheckoutAPIDrivenPageActivity) {
            if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
                ((CheckoutAPIDrivenPageActivity) getLifecycleActivity()).updateTipLabel(shouldShow);
            } else {
                ((CheckoutAPIDrivenPageActivity) getLifecycleActivity()).updateTipBar(shouldShow);
            }
        }
    }
    //endregion
}
