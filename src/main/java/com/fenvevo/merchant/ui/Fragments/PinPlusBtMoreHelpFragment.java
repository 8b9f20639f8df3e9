/*
 * Help screen in the PIN+ setup flow after repeated Bluetooth connection failures, showing reboot
 * and support instructions with a call button and a retry button. The instructions add a reset
 * line for the Air reader and a battery line for the GMX reader. The screen view and both button
 * presses are sent to the tracker, and each button press is also logged through the host
 * PinPlusSetupActivity, whose type both handlers assume.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.Models.UserModel;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.tracking.EventTracker;
import com.fenvevo.merchant.ui.Activities.PinPlusSetupActivity;
import com.fenvevo.merchant.util.OSUtils;
import com.fenvevo.merchant.util.Utils;
import com.fenvevo.readerlib.model.ReaderType;

import javax.inject.Inject;

public class PinPlusBtMoreHelpFragment extends PinPlusSetupFragment {

    @Inject
    EventTracker mTracker;
    @Inject
    UserModel mUserModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // createInstructionView reads mUserModel and mTracker, so injection must run before the
        // view is built.
        CoreState.Instance().inject(this);

        setShowCloseButton(true);
    }

    @Override
    protected View createInstructionView(ViewGroup container) {
        View instructionView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.instruction_reboot_phone, container, false);

        TextView rebootPhone = (TextView) instructionView.findViewById(R.id.tv_reboot_phone);
        // The reboot text names a phone or tablet as reported by Utils for this context.
        rebootPhone.setText(getString(R.string.sumup_pp_setup_help_reboot_device, Utils.getPhoneOrTablet(getContext())));

        TextView supportNumber = (TextView) instructionView.findViewById(R.id.tv_contact_support);
        supportNumber.setText(getString(R.string.sumup_pp_setup_help_optional_support, mUserModel.getUserVisibleSupportPhoneNumber()));

        // The two reader checks are independent; other reader types show neither extra line.
        if (getReaderType() == ReaderType.PINPLUS_AIR) {
            View resetReaderTextView = instructionView.findViewById(R.id.tv_reset_reader);
            resetReaderTextView.setVisibility(View.VISIBLE);
        }

        if (getReaderType() == ReaderType.PINPLUS_GMX) {
            View replaceBatteriesTextView = instructionView.findViewById(R.id.tv_replace_batteries);
            replaceBatteriesTextView.setVisibility(View.VISIBLE);
        }

        // Logged each time the instruction view is built.
        mTracker.compatibilityEvent("bt_more_help_screen_shown");
        return instructionView;
    }

    @Override
    protected int getLeftButtonText() {
        return getPhoneButtonTextOrDisable(getLifecycleActivity());
    }

    @Override
    protected void handleLeftButtonClick() {
        mTracker.compatibilityEvent("bt_more_help_screen_call_button_clicked");
        // Opens the dialer for support before the reset-screen log is posted.
        OSUtils.startIntentDialSupportAction(getLifecycleActivity());
        ((PinPlusSetupActivity) getLifecycleActivity()).buildAndPostBtResetScreenLog("call_button");
    }

    @Override
    protected int getLeftButtonLayout() {
        return R.layout.button_setup_secondary;
    }

    @Override
    protected int getRightButtonText() {
        return R.string.sumup_button_retry;
    }

    @Override
    protected void handleRightButtonClick() {
        // Retry clears the fragment counter, then tries again with the current connection mode.
        resetFragmentCounter();
        attemptConnection(getConnectionMode());
        ((PinPlusSetupActivity) getLifecycleActivity()).buildAndPostBtResetScreenLog("retry_button");
    }
}
