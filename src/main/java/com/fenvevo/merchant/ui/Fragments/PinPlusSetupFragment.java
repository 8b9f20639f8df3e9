/*
 * Base class for reader setup screens hosted by a PinPlusSetupActivity; several methods here cast
 * the activity to that type. It can add a close button, records itself as the activity's last
 * screen, and routes connection attempts to the activity. A cable connection to a GMX reader first
 * needs microphone permission. attemptConnection requests it, onRequestPermissionsResult retries
 * once it is granted, and on denial the fragment either leaves the screen or explains why the
 * permission is needed.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.fenvevo.merchant.R;
import com.fenvevo.merchant.ui.Activities.PinPlusSetupActivity;
import com.fenvevo.merchant.util.FeatureUtils;
import com.fenvevo.merchant.util.PermissionUtils;
import com.fenvevo.readerlib.model.ConnectionMode;
import com.fenvevo.readerlib.model.ReaderType;

public abstract class PinPlusSetupFragment extends SetupFragment {

    /**
     * Request code that onRequestPermissionsResult matches to recognise the microphone request.
     */
    private static final int REQUEST_MICROPHONE_PERMISSION = 0;

    /**
     * Read in onCreateView, so subclasses must change it before the view is created, for example
     * in onCreate.
     */
    private boolean mShowCloseButton = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After the optional close button is added, the fragment's canonical class name is
        // reported to the activity as the last screen, each time a view is created.
        View root = super.onCreateView(inflater, container, savedInstanceState);

        if (mShowCloseButton) {
            // The close button is inflated straight into the root, which must be a ViewGroup, and
            // it acts like the back key.
            getLayoutInflater(savedInstanceState).inflate(R.layout.button_close, (ViewGroup) root);
            root.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                                                                     @Override
                                                                     public void onClick(View v) {
                                                                         getLifecycleActivity().onBackPressed();
                                                                     }
                                                                 }

            );
        }
        ((PinPlusSetupActivity) getLifecycleActivity()).setLastScreen(this.getClass().getCanonicalName());
        return root;
    }

    public void attemptConnection(ConnectionMode connectionMode) {
        // Only a GMX reader over cable needs the microphone. When permission is missing the
        // connection waits for the permission result, and nothing is sent to the activity yet.
        if (getReaderType() == ReaderType.PINPLUS_GMX && connectionMode == ConnectionMode.CABLE && !PermissionUtils.hasMicrophonePermission(getLifecycleActivity())) {
            PermissionUtils.requestMicrophonePermission(this, REQUEST_MICROPHONE_PERMISSION);
        } else {
            ((PinPlusSetupActivity) getLifecycleActivity()).setConnectionMode(connectionMode);
            ((PinPlusSetupActivity) getLifecycleActivity()).handleConnectionRequest();
        }
    }

    protected void resetFragmentCounter() {
        ((PinPlusSetupActivity) getLifecycleActivity()).resetFragmentCounter();
    }

    public ConnectionMode getConnectionMode() {
        return ((PinPlusSetupActivity) getLifecycleActivity()).getConnectionMode();
    }

    public ReaderType getReaderType() {
        return ((PinPlusSetupActivity) getLifecycleActivity()).getReaderType();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_MICROPHONE_PERMISSION) {
            // An empty result array, as from an interrupted request, counts as a denial. On grant
            // attemptConnection runs again and now passes the permission check.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                attemptConnection(ConnectionMode.CABLE);
            } else {
                // Under the feature flag a denial passes the permission to
                // PermissionUtils.setCanAskPermission and leaves the screen. Otherwise the
                // explanation dialog is shown.
                if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
                    PermissionUtils.setCanAskPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);
                    getLifecycleActivity().onBackPressed();
                } else {
                    showMicrophonePermissionExplanation();
                }
            }
        }
    }

    private void showMicrophonePermissionExplanation() {
        // When the system would show a rationale, the positive button asks for the permission
        // again. Otherwise that button opens the settings screen instead.
        final boolean canShowExplanation = ActivityCompat.shouldShowRequestPermissionRationale(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);

        // The dialog cannot be cancelled by the back key or by tapping outside it, so the user
        // must pick one of its two buttons. Choosing Cancel also leaves the screen.
        new AlertDialog.Builder(getLifecycleActivity())
                .setMessage(R.string.sumup_microphone_permission_request_text)
                .setPositiveButton(canShowExplanation ? R.string.sumup_btn_ok : R.string.sumup_app_permission_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (canShowExplanation) {
                            PermissionUtils.requestMicrophonePermission(PinPlusSetupFragment.this, REQUEST_MICROPHONE_PERMISSION);
                        } else {
                            PermissionUtils.startSettingsActivity(getLifecycleActivity());
                        }
                    }
                })
                .setNeutralButton(R.string.sumup_btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getLifecycleActivity().onBackPressed();
                    }
                })
                .setCancelable(false)
                .show();
    }

    public void setShowCloseButton(boolean showCloseButton) {
        mShowCloseButton = showCloseButton;
    }
}
