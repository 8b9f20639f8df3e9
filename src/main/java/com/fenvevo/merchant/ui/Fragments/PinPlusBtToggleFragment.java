/*
 * Setup step that offers to switch Bluetooth off and on, then retries the PIN+ connection.
 * Pressing the button disables it, shows a wait dialog the user cannot cancel, records in the host
 * PinPlusSetupActivity that Bluetooth was toggled, and after the toggle helper's callback closes
 * the dialog and runs the same retry as the right button.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.Models.UserModel;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.helpers.BluetoothHelper;
import com.fenvevo.merchant.helpers.BluetoothStateChangeHelper;
import com.fenvevo.merchant.helpers.ProgressDialogHelper;
import com.fenvevo.merchant.tracking.EventTracker;
import com.fenvevo.merchant.ui.Activities.PinPlusSetupActivity;

import javax.inject.Inject;

public class PinPlusBtToggleFragment extends PinPlusSetupFragment {

    @Inject
    BluetoothHelper mBluetoothHelper;
    @Inject
    EventTracker mTracker;
    @Inject
    UserModel mUserModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs in onCreate because the instruction view reads mUserModel,
        // mBluetoothHelper and mTracker.
        CoreState.Instance().inject(this);

        setShowCloseButton(true);
    }

    @Override
    protected View createInstructionView(ViewGroup container) {
        View instructionView = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.instruction_bt_toggle, container, false);

        TextView rebootPhone = (TextView) instructionView.findViewById(R.id.tv_optional_support);
        rebootPhone.setText(getString(R.string.sumup_pp_setup_help_optional_support, mUserModel.getUserVisibleSupportPhoneNumber()));

        View button = instructionView.findViewById(R.id.btn_toggle_bt);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Disabling the button stops a second tap from starting another toggle; nothing
                // here enables it again.
                v.setEnabled(false);

                final Dialog progressDialog = ProgressDialogHelper.getDialog(getContext(), R.string.sumup_please_wait);
                // Not cancellable, so the user waits until the toggle callback dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();

                ((PinPlusSetupActivity) getLifecycleActivity()).setWasBluetoothToogled(true);

                mTracker.compatibilityEvent("bt_toggle_button_clicked");

                BluetoothStateChangeHelper.toggleBluetooth(mBluetoothHelper, new BluetoothStateChangeHelper.Callback() {
                    @Override
                    public void onComplete() {
                        progressDialog.dismiss();

                        // Reuses the Retry path once the toggle completes.
                        handleRightButtonClick();
                    }
                });
            }
        });

        return instructionView;
    }

    @Override
    protected int getRightButtonText() {
        return R.string.sumup_button_retry;
    }

    @Override
    protected void handleRightButtonClick() {
        // Clears the fragment counter before a new connection attempt with the current connection
        // mode.
        resetFragmentCounter();
        attemptConnection(getConnectionMode());
    }
}
