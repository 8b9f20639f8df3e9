/*
 * Shows the success screen once a card reader has connected, filling the base class's generic
 * status layout with a connected icon and message. Its Next button hands control back to the setup
 * activity, which must be a PinPlusSetupActivity for the cast in the click handler to work.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.fenvevo.merchant.R;
import com.fenvevo.merchant.ui.Activities.PinPlusSetupActivity;
import com.fenvevo.merchant.util.DrawableUtils;
import com.fenvevo.merchant.util.FeatureUtils;

public class PinPlusConnectionSuccessFragment extends PinPlusSetupStatusFragment {
    public static final String EXTRA_FIRMWARE_VERSION = "firmware_version";
    /**
     * Stays null when the fragment has no arguments or the arguments have no firmware-version
     * entry.
     */
    private String mFirmwareVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be called in onCreate, before the base class builds the view in onCreateView, or
        // the close button is still added.
        setShowCloseButton(false);

        Bundle args = getArguments();
        if (args != null) {
            mFirmwareVersion = args.getString(EXTRA_FIRMWARE_VERSION);
        }
    }

    @Override
    protected int getLeftButtonText() {
        return R.string.sumup_btn_next;
    }

    @Override
    protected void handleLeftButtonClick() {
        ((PinPlusSetupActivity) getLifecycleActivity()).onSetupSuccessful();
    }

    @Override
    protected Drawable getStatusImageIcon() {
        // With the feature flag on, a vector icon sits on a circle tinted with the success colour.
        // With it off, a bitmap icon is used and the background method below returns null, so the
        // image has no background.
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            return VectorDrawableCompat.create(getResources(), R.drawable.sumup_vector_connected, null);
        }

        return ContextCompat.getDrawable(getContext(), R.drawable.sumup_setup_success);
    }

    @Override
    protected Drawable getStatusImageBackground() {
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            return DrawableUtils.getColoredDrawable(getContext(), R.drawable.generic_circle, R.attr.sumupColorSuccess);
        }

        return null;
    }

    @Override
    protected String getStatusText() {
        return getString(R.string.sumup_pp_setup_connected);
    }
}
