/*
 * Shows the status screen for a failed firmware upload with two choices. Retry asks the setup
 * activity to run the update again, and the secondary Abort button finishes the activity. The
 * hosting activity must be a PinPlusSetupActivity for the retry cast to succeed.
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

public class PinPlusFirmwareUploadFailedFragment extends PinPlusSetupStatusFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The close button is suppressed so the user can leave only through Retry or Abort.
        setShowCloseButton(false);
    }

    @Override
    protected int getLeftButtonText() {
        return R.string.sumup_btn_retry;
    }

    @Override
    protected void handleLeftButtonClick() {
        ((PinPlusSetupActivity) getLifecycleActivity()).retryUpdate();
    }

    @Override
    protected int getRightButtonLayout() {
        // Overriding the right-button layout, text and click handler together gives this screen
        // its secondary-styled Abort button next to Retry.
        return R.layout.button_setup_secondary;
    }

    @Override
    protected int getRightButtonText() {
        return R.string.sumup_pp_btn_fw_abort;
    }

    @Override
    protected void handleRightButtonClick() {
        getLifecycleActivity().finish();
    }

    @Override
    protected Drawable getStatusImageIcon() {
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            return VectorDrawableCompat.create(getResources(), R.drawable.sumup_vector_setup_failed, null);
        }

        return ContextCompat.getDrawable(getContext(), R.drawable.sumup_setup_error);
    }

    @Override
    protected Drawable getStatusImageBackground() {
        // Under the feature flag the icon gets a circle tinted with the error colour. Without the
        // flag null is returned and no background is set.
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            return DrawableUtils.getColoredDrawable(getContext(), R.drawable.generic_circle, R.attr.sumupColorError);
        }

        return null;
    }

    @Override
    protected String getStatusText() {
        return getString(R.string.sumup_pp_setup_text_firmware_update_failed);
    }


}
