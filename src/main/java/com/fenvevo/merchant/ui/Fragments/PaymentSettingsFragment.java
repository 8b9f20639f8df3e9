/*
 * Shows three switches for cash, mobile and reader payments plus a list of checkout preferences,
 * all read from the injected user model, and sends each change as a settings update request. Each
 * switch listener refuses to turn off the last enabled method, and an UpdateSettingsHandler tagged
 * with a HandlerType either resets its control from the model on error or refreshes dependent
 * views on success. Picking a new preference that includes the Pax Stone reader first logs in
 * through the Stone manager, whose LoginDispatcher then sends the change. mSelectedIdInt and
 * mProgressDialog are set by the list click and read later by the login callback and the change
 * request.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.Models.CheckoutPreference;
import com.fenvevo.merchant.Models.FeatureSetting;
import com.fenvevo.merchant.Models.UserModel;
import com.fenvevo.merchant.Network.rpcActions.rpcActionUpdateSettings;
import com.fenvevo.merchant.Network.rpcEvents.rpcEvent;
import com.fenvevo.merchant.Network.rpcEvents.rpcEventGetDetails;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.StoneLibManager;
import com.fenvevo.merchant.cardreader.ReaderLibManager;
import com.fenvevo.merchant.helpers.ProgressDialogHelper;
import com.fenvevo.merchant.helpers.RpcEventProgressHelper;
import com.fenvevo.merchant.qrmanagement.QRManagementActivity;
import com.fenvevo.merchant.qrmanagement.QRManagementFeatureFlag;
import com.fenvevo.merchant.ui.Activities.PaxSetupActivity;
import com.fenvevo.merchant.ui.Activities.PinPlusSetupActivity;
import com.fenvevo.merchant.ui.Adapters.PaymentSettingAdapter;
import com.fenvevo.merchant.util.LoginUtils;
import com.fenvevo.readerlib.model.ConnectionMode;
import com.fenvevo.readerlib.model.ReaderType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment that displays the Cash, Mobile and Reader Payment settings.
 */
public class PaymentSettingsFragment extends SumUpBaseFragment {

    private ListView mReadersList;
    /**
     * Id of the preference clicked last; LoginDispatcher reads it after login finishes, so it
     * holds the value from the click that started that login.
     */
    private int mSelectedIdInt;
    /**
     * Created on each click of a different preference, handed to the READER_CHANGE handler and
     * dismissed directly when the Stone login fails.
     */
    private Dialog mProgressDialog;
    private CompoundButton mCashToggle;
    private CompoundButton mMobileToggle;
    private CompoundButton mReaderToggle;
    private PaymentSettingAdapter mAdapter;
    @Inject
    StoneLibManager mStoneLibManager;
    @Inject
    UserModel mUserModel;
    @Inject
    ReaderLibManager mReaderLibManager;
    private TextView mMobileManageQrCodesButton;
    private QRManagementFeatureFlag mQRManagementFeatureFlag;

    public PaymentSettingsFragment() {
        CoreState.Instance().inject(this);
        mQRManagementFeatureFlag = new QRManagementFeatureFlag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_settings, container, false);

        FeatureSetting cashFeatureSetting = mUserModel.getCashPaymentFeatureSetting();
        FeatureSetting mobileFeatureSetting = mUserModel.getMobilePaymentFeatureSetting();
        FeatureSetting readerFeatureSetting = mUserModel.getReaderPaymentFeatureSetting();

        // A container is shown whenever the user may change its setting, whether the setting is
        // currently on or off.
        view.findViewById(R.id.cash_payment_container)
                .setVisibility(getVisibilityFromFeatureSetting(cashFeatureSetting));
        view.findViewById(R.id.mobile_payment_container)
                .setVisibility(getVisibilityFromFeatureSetting(mobileFeatureSetting));

        mMobileManageQrCodesButton = (TextView) view.findViewById(R.id.mobile_payment_qr_button);
        // Visible only while mobile payments are ON and the QR flag is enabled; recomputed after a
        // successful mobile toggle.
        mMobileManageQrCodesButton.setVisibility(shouldShowManageQRCodes() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.mobile_payment_qr_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QRManagementActivity.start(v.getContext());
            }
        });

        view.findViewById(R.id.reader_payment_container)
                .setVisibility(getVisibilityFromFeatureSetting(readerFeatureSetting));

        mReadersList = (ListView) view.findViewById(R.id.list_payment_types);
        // The list needs the reader setting to be exactly ON here, while a successful reader
        // toggle later switches it between VISIBLE and INVISIBLE.
        mReadersList.setVisibility(readerFeatureSetting == FeatureSetting.ON ? View.VISIBLE : View.GONE);

        // The reader switch row is hidden whenever both cash and mobile are locked, even if the
        // reader setting itself may be changed.
        if (!mobileFeatureSetting.isChangeAllowed() && !cashFeatureSetting.isChangeAllowed()) {
            view.findViewById(R.id.reader_toggle_container).setVisibility(View.GONE);
        }

        mCashToggle = (CompoundButton) view.findViewById(R.id.cash_payment_toggle);
        // The checked state is set before the listener is attached, so showing the stored value
        // does not send an update.
        mCashToggle.setChecked(isSettingOn(cashFeatureSetting));
        // The string is sent as the setting name in the request; the HandlerType decides which
        // view the response handler updates.
        mCashToggle.setOnCheckedChangeListener(
                new ToggleCheckCheckedListener("cash_payment", HandlerType.CASH_TOGGLE)
        );

        mMobileToggle = (CompoundButton) view.findViewById(R.id.mobile_payment_toggle);
        mMobileToggle.setChecked(isSettingOn(mobileFeatureSetting));
        mMobileToggle.setOnCheckedChangeListener(
                new ToggleCheckCheckedListener("mobile_payment", HandlerType.MOBILE_TOGGLE)
        );

        mReaderToggle = (CompoundButton) view.findViewById(R.id.reader_payment_toggle);
        mReaderToggle.setChecked(isSettingOn(readerFeatureSetting));
        mReaderToggle.setOnCheckedChangeListener(
                new ToggleCheckCheckedListener("reader_payment", HandlerType.READER_TOGGLE)
        );

        initAdapter();

        return view;
    }

    /**
     * Builds the adapter from the model's preferences and selected id, and checks the row the
     * adapter reports as selected.
     */
    private void initAdapter() {
        final List<CheckoutPreference> preferences = mUserModel.getCheckoutPreferences();
        int selection = mUserModel.getSelectedCheckoutPreferenceId();
        mAdapter = new PaymentSettingAdapter(getLifecycleActivity(), preferences, selection);
        mReadersList.setAdapter(mAdapter);
        mReadersList.setItemChecked(mAdapter.getSelectedIndex(), true);
        mReadersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row id is treated as the checkout preference id and is what gets sent to the
                // server.
                mSelectedIdInt = (int) id;

                // A different preference starts a change; tapping the current one reopens its
                // reader setup, checked in the order GMX, Air, Pax Stone, and does nothing if it
                // has none of them.
                if (mSelectedIdInt != mUserModel.getSelectedCheckoutPreferenceId()) {
                    mProgressDialog = ProgressDialogHelper.getProcessingDialog(getLifecycleActivity());
                    if (preferences.get(position).includesPaxStoneReader()) {
                        // Pax Stone preferences need a login with the stored Stone credentials
                        // first; LoginDispatcher sends the change only on success.
                        mStoneLibManager.login(mUserModel.getStoneCredentials(), false, new LoginDispatcher());
                    } else {
                        changeCheckoutPreference(mSelectedIdInt);
                    }
                } else if (preferences.get(position).includesPinPlusGmx()) {
                    startPinPlusGmxSetup();
                } else if (preferences.get(position).includesPinPlusAir()) {
                    startPinPlusAirSetup();
                } else if (preferences.get(position).includesPaxStoneReader()) {
                    startStoneSetup();
                }
            }
        });
    }

    /**
     * Reuses mProgressDialog from the click, so it must run after the click has created that
     * dialog.
     */
    private void changeCheckoutPreference(int id) {
        mUserModel.sendUserSettingsUpdate(
                rpcActionUpdateSettings.changeCheckoutPreference(id),
                new UpdateSettingsHandler(mProgressDialog, HandlerType.READER_CHANGE)
        );
    }

    private void startStoneSetup() {
        // Request code 1002 is not handled in onActivityResult, so finishing Stone setup keeps
        // this screen open.
        startActivityForResult(PaxSetupActivity.getIntent(getLifecycleActivity(), false), 1002);
    }

    private void startPinPlusAirSetup() {
        // Air setup passes "payment_methods" as the last argument where GMX passes null; both read
        // their stored connection mode.
        startActivityForResult(
                PinPlusSetupActivity.getIntent(getLifecycleActivity(),
                        ReaderType.PINPLUS_AIR,
                        CoreState.Instance().getUserPreferences().getPinPlusAirConnectionMode(),
                        "payment_methods"
                ),
                1001
        );
    }

    private void startPinPlusGmxSetup() {
        ConnectionMode connectionMode = CoreState.Instance().getUserPreferences().getPinPlusGmxConnectionMode();

        startActivityForResult(
                PinPlusSetupActivity.getIntent(
                        getLifecycleActivity(),
                        ReaderType.PINPLUS_GMX,
                        connectionMode,
                        null
                ),
                1001);
    }

    /**
     * Visibility follows whether the setting may be changed, not its value.
     */
    private int getVisibilityFromFeatureSetting(FeatureSetting setting) {
        return setting.isChangeAllowed() ? View.VISIBLE : View.GONE;
    }

    private boolean isSettingOn(FeatureSetting setting) {
        return setting == FeatureSetting.ON;
    }

    private boolean shouldShowManageQRCodes() {
        return isSettingOn(mUserModel.getMobilePaymentFeatureSetting()) && mQRManagementFeatureFlag.isEnabled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful PIN+ setup, request code 1001, closes the hosting activity.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            getLifecycleActivity().finish();
        }
    }

    /**
     * One instance per switch; checks that at least one payment method stays enabled before
     * sending the change.
     */
    private class ToggleCheckCheckedListener implements CompoundButton.OnCheckedChangeListener {

        private final HandlerType mHandlerType;
        private final String mSettingName;

        public ToggleCheckCheckedListener(String settingName, HandlerType handlerType) {
            mSettingName = settingName;
            mHandlerType = handlerType;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The enum name, ON or OFF, is sent as the new value.
            FeatureSetting newValue = isChecked ? FeatureSetting.ON : FeatureSetting.OFF;
            // The other settings come from the model, not from the other switches' current
            // positions.
            List<FeatureSetting> otherSettings = getOtherSettings();

            // Example: cash turned off with reader ON and mobile OFF gives [ON, OFF], so the
            // update is sent; with both OFF the error dialog appears and nothing is sent.
            if (isOnePaymentMethodSelected(isChecked, otherSettings)) {
                mUserModel.sendUserSettingsUpdate(
                        rpcActionUpdateSettings.changeFeatureSetting(mSettingName, newValue.name()),
                        new UpdateSettingsHandler(mHandlerType));
            } else {
                showPaymentMethodRequiredError(compoundButton);
            }

        }

        /**
         * Collects the two settings other than this listener's; their order does not matter since
         * only the presence of ON is checked.
         */
        private List<FeatureSetting> getOtherSettings() {
            List<FeatureSetting> otherSettings = new ArrayList<>();

            if (mHandlerType != HandlerType.READER_TOGGLE) {
                otherSettings.add(mUserModel.getReaderPaymentFeatureSetting());
            }

            if (mHandlerType != HandlerType.MOBILE_TOGGLE) {
                otherSettings.add(mUserModel.getMobilePaymentFeatureSetting());
            }

            if (mHandlerType != HandlerType.CASH_TOGGLE) {
                otherSettings.add(mUserModel.getCashPaymentFeatureSetting());
            }

            return otherSettings;
        }

        /**
         * Turning a method on always passes; turning one off passes only if another is ON.
         */
        private boolean isOnePaymentMethodSelected(boolean isChecked, List<FeatureSetting> otherSettings) {
            if (isChecked) {
                return true;
            }

            for (FeatureSetting otherSetting : otherSettings) {
                if (otherSetting == FeatureSetting.ON) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Until Dismiss is pressed the switch still shows unchecked although no update was sent.
         */
        private void showPaymentMethodRequiredError(final CompoundButton compoundButton) {
            new AlertDialog.Builder(getLifecycleActivity())
                    .setTitle(R.string.sumup_error_payment_method_required)
                    .setMessage(R.string.sumup_error_payment_method_required_desc)
                    .setPositiveButton(R.string.sumup_btn_dismiss, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The listener is detached around setChecked(true) so restoring the
                            // switch does not run onCheckedChanged again and send another request.
                            dialog.dismiss();
                            // we want to avoid infinite refresh
                            compoundButton.setOnCheckedChangeListener(null);
                            compoundButton.setChecked(true);
                            compoundButton.setOnCheckedChangeListener(ToggleCheckCheckedListener.this);
                        }
                    })
                    .show();
        }
    }

    /**
     * One handler per request; the one-argument constructor creates its own processing dialog for
     * switch changes, the other takes the dialog made on a list click.
     */
    class UpdateSettingsHandler extends RpcEventProgressHelper.ResponseProgressHandler<rpcEventGetDetails> {
        private final HandlerType mHandlerType;

        UpdateSettingsHandler(Dialog dialog, HandlerType handlerType) {
            super(dialog);

            mHandlerType = handlerType;
        }

        UpdateSettingsHandler(HandlerType handlerType) {
            super(ProgressDialogHelper.getProcessingDialog(getLifecycleActivity()));

            mHandlerType = handlerType;
        }

        @Override
        public void onError(rpcEvent msg) {
            // Each control is reset to the value the user model currently holds for its setting.
            switch (mHandlerType) {
                case CASH_TOGGLE:
                    mCashToggle.setChecked(isSettingOn(mUserModel.getCashPaymentFeatureSetting()));
                    break;
                case MOBILE_TOGGLE:
                    mMobileToggle.setChecked(isSettingOn(mUserModel.getMobilePaymentFeatureSetting()));
                    break;
                case READER_TOGGLE:
                    mReaderToggle.setChecked(isSettingOn(mUserModel.getReaderPaymentFeatureSetting()));
                    break;
                // The list is reloaded from the model and its checked row moved back to the
                // model's selected preference.
                case READER_CHANGE:
                    mAdapter.update(
                            mUserModel.getCheckoutPreferences(),
                            mUserModel.getSelectedCheckoutPreferenceId());
                    mReadersList.setItemChecked(mAdapter.getSelectedIndex(), true);
                    break;
            }
        }

        @Override
        public void onSuccess(rpcEventGetDetails msg) {
            switch (mHandlerType) {
                case CASH_TOGGLE:
                    break;
                case MOBILE_TOGGLE:
                    mMobileManageQrCodesButton.setVisibility(shouldShowManageQRCodes() ? View.VISIBLE : View.GONE);
                    break;
                case READER_TOGGLE:
                    // Reader switch success only shows or hides the list, using INVISIBLE so the
                    // list keeps its space.
                    boolean isOn = isSettingOn(mUserModel.getReaderPaymentFeatureSetting());
                    mReadersList.setVisibility(isOn ? View.VISIBLE : View.INVISIBLE);
                    break;
                case READER_CHANGE:
                    mAdapter.update(
                            mUserModel.getCheckoutPreferences(),
                            mUserModel.getSelectedCheckoutPreferenceId());
                    mReadersList.setItemChecked(mAdapter.getSelectedIndex(), true);
                    // The hot-plug listener is cleared first and reinstalled only for GMX in CABLE
                    // mode or for a preference with none of the three readers; forgetDevice then
                    // runs in every branch.
                    mReaderLibManager.clearHotPlugListener();
                    CheckoutPreference selectedCheckoutPreference = mUserModel.getSelectedCheckoutPreference();
                    if (selectedCheckoutPreference.includesPinPlusGmx()) {
                        if (CoreState.Instance().getUserPreferences().getPinPlusGmxConnectionMode() == ConnectionMode.CABLE) {
                            mReaderLibManager.installHotPlugListener();
                        }
                        startPinPlusGmxSetup();
                    } else if (selectedCheckoutPreference.includesPinPlusAir()) {
                        startPinPlusAirSetup();
                    } else if (selectedCheckoutPreference.includesPaxStoneReader()) {
                        startStoneSetup();
                    } else {
                        mReaderLibManager.installHotPlugListener();
                    }
                    mReaderLibManager.forgetDevice();

                    break;
            }
        }
    }

    /**
     * Continues the preference change after the Stone login started from a list click.
     */
    class LoginDispatcher implements StoneLibManager.OnTaskCompleteListener {

        @Override
        public void onSuccess() {
            // The change is posted to the UI thread because it creates a handler that later
            // updates views.
            getLifecycleActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    changeCheckoutPreference(mSelectedIdInt);
                }
            });
        }

        @Override
        public void onError(List<Object> errorsList) {
            // On failure the click's dialog is closed and no change is sent, so the list keeps its
            // earlier selection in the model.
            mProgressDialog.dismiss();
            LoginUtils.showLoginFailedDialog(getLifecycleActivity(), null);
        }
    }

    /**
     * Tells the response handler which control to reset or refresh.
     */
    private enum HandlerType {
        READER_CHANGE,
        READER_TOGGLE,
        CASH_TOGGLE,
        MOBILE_TOGGLE
    }
}
