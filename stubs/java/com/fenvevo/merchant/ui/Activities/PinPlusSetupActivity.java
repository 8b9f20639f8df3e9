/*
 * Stand-in host of the card-payment SDK's card reader setup. No card reader answers here: each connection
 * attempt ends on the failure screen for its connection mode (Bluetooth: the error with help, and after
 * Bluetooth was switched off and on, the further help; cable: for a PIN+ GMX the unplugged-cable screen, else
 * the connection error). A firmware update needs the reader too, so its retry is a connection attempt.
 */
package com.fenvevo.merchant.ui.Activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenvevo.android.logging.Log;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.helpers.ScannedPinPlusBluetoothDevice;
import com.fenvevo.merchant.ui.Fragments.PinPlusBtMoreHelpFragment;
import com.fenvevo.merchant.ui.Fragments.PinPlusBtSmartErrorFragment;
import com.fenvevo.merchant.ui.Fragments.PinPlusBtToggleFragment;
import com.fenvevo.merchant.ui.Fragments.PinPlusErrorFragment;
import com.fenvevo.merchant.ui.Fragments.PinPlusFirmwareUploadCancelledFragment;
import com.fenvevo.merchant.ui.Fragments.PinPlusNoAudioCableFragment;
import com.fenvevo.readerlib.model.ConnectionMode;
import com.fenvevo.readerlib.model.ReaderType;

public class PinPlusSetupActivity extends AppCompatActivity {
    private static final String EXTRA_READER_TYPE = "reader_type";
    private static final String EXTRA_CONNECTION_MODE = "connection_mode";
    private static final String EXTRA_CALLER = "caller";

    private ReaderType mReaderType;
    private ConnectionMode mConnectionMode;
    private boolean mWasBluetoothToggled;
    private String mLastScreen;

    public static Intent getIntent(Activity activity, ReaderType readerType, ConnectionMode connectionMode, String caller) {
        return new Intent(activity, PinPlusSetupActivity.class).putExtra(EXTRA_READER_TYPE, readerType)
                .putExtra(EXTRA_CONNECTION_MODE, connectionMode).putExtra(EXTRA_CALLER, caller);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReaderType = (ReaderType) getIntent().getSerializableExtra(EXTRA_READER_TYPE);
        mConnectionMode = (ConnectionMode) getIntent().getSerializableExtra(EXTRA_CONNECTION_MODE);
        if (savedInstanceState == null) {
            handleConnectionRequest();
        }
    }

    /** Shows a setup screen in place of the one before. */
    public void showScreen(Fragment screen) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, screen).commit();
    }

    public void handleConnectionRequest() {
        if (mConnectionMode == ConnectionMode.BLUETOOTH_SMART) {
            showScreen(mWasBluetoothToggled ? new PinPlusBtMoreHelpFragment() : new PinPlusBtSmartErrorFragment());
        } else if (mConnectionMode == ConnectionMode.CABLE && mReaderType == ReaderType.PINPLUS_GMX) {
            showScreen(new PinPlusNoAudioCableFragment());
        } else {
            showScreen(new PinPlusErrorFragment());
        }
    }

    public void setLastScreen(String screen) {
        mLastScreen = screen;
    }

    public void setConnectionMode(ConnectionMode connectionMode) {
        mConnectionMode = connectionMode;
    }

    public ConnectionMode getConnectionMode() {
        return mConnectionMode;
    }

    public ReaderType getReaderType() {
        return mReaderType;
    }

    /** Setup screens replace each other rather than piling up, so there is no count to reset. */
    public void resetFragmentCounter() {
    }

    public void onSetupSuccessful() {
        setResult(RESULT_OK);
        finish();
    }

    /** No Air Lite has been paired. */
    public boolean isNotPinPlusLite() {
        return true;
    }

    public void switchGmxConnectionMode() {
        mConnectionMode = mConnectionMode == ConnectionMode.CABLE ? ConnectionMode.BLUETOOTH_SMART : ConnectionMode.CABLE;
        handleConnectionRequest();
    }

    public void showBtHelpScreen() {
        showScreen(new PinPlusBtToggleFragment());
    }

    public void buildAndPostBtResetScreenLog(String button) {
        Log.i("Bluetooth help: " + button + " on " + mLastScreen);
    }

    public void setWasBluetoothToogled(boolean wasToggled) {
        mWasBluetoothToggled = wasToggled;
    }

    public void retryUpdate() {
        handleConnectionRequest();
    }

    public void showConfirmCancelFWUpdateDialog() {
        new AlertDialog.Builder(this).setMessage(R.string.sumup_pp_btn_fw_abort)
                .setPositiveButton(R.string.sumup_btn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showScreen(new PinPlusFirmwareUploadCancelledFragment());
                    }
                })
                .setNegativeButton(R.string.sumup_btn_no, null).show();
    }

    public void onBtSmartDeviceSelected(ScannedPinPlusBluetoothDevice device) {
        handleConnectionRequest();
    }
}
