/*
 * Shows the PinPlus setup status screen used when the audio cable is unplugged, built on the
 * generic connect screen. onCreateView injects dependencies, adds a close button and, only on
 * Bluetooth LE capable devices, a button that switches the reader's connection mode. The icon and
 * the colored background depend on a feature flag.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.helpers.BluetoothHelper;
import com.fenvevo.merchant.ui.Activities.PinPlusSetupActivity;
import com.fenvevo.merchant.util.DrawableUtils;
import com.fenvevo.merchant.util.FeatureUtils;

import javax.inject.Inject;

/**
 * Shown when the audio cable is disconnected during PIN+ setup; offers switching to Bluetooth
 * if the device supports Bluetooth LE.
 */
public class PinPlusNoAudioCableFragment extends PinPlusGenericConnectFragment {

    @Inject
    BluetoothHelper mBluetoothHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Injection happens here, before mBluetoothHelper is read below, and runs again each time
        // the view is recreated.
        CoreState.Instance().inject(this);

        final View view = super.onCreateView(inflater, viewGroup, savedInstanceState);

        // The close button layout is attached directly to the root view, so that root must be a
        // ViewGroup.
        getLayoutInflater(savedInstanceState).inflate(R.layout.button_close, (ViewGroup) view);

        // Unlike the connection-failed screen, this checks only device capability, not reader type
        // or connection mode.
        if (mBluetoothHelper.isBTLECapable()) {
            LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.button_switch_mode, (ViewGroup) view);
            TextView btn = (TextView) view.findViewById(R.id.switch_mode);
            btn.setText(R.string.sumup_pp_setup_try_bluetooth);

            // The activity is looked up at click time, so the cast to PinPlusSetupActivity happens
            // only when the button is pressed.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PinPlusSetupActivity)getLifecycleActivity()).switchGmxConnectionMode();
                }
            });
        }

        return view;
    }

    @Override
    protected Drawable getStatusImageIcon() {
        // Both branches show a please-wait image and differ only in which drawable is used.
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            return ContextCompat.getDrawable(getContext(), R.drawable.sumup_setup_please_wait);
        }

        return ContextCompat.getDrawable(getContext(), R.drawable.sumup_setup_please_wait_legacy);
    }

    @Override
    protected Drawable getStatusImageBackground(){
        // The circle is tinted with the theme's primary color, not the error color.
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            return DrawableUtils.getColoredDrawable(getContext(),
                    R.drawable.generic_circle,
                    R.attr.colorPrimary);
        }

        // Without the flag no background is drawn.
        return null;
    }

    @Override
    protected String getStatusText() {
        return getString(R.string.sumup_pp_setup_cable_disconnected);
    }
}
