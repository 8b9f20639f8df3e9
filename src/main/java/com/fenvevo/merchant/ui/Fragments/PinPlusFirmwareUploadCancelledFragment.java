/*
 * Shows the status screen for a cancelled firmware upload with the error icon and a cancelled
 * message. Its single Next button finishes the whole setup activity.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.fenvevo.merchant.R;
import com.fenvevo.merchant.util.DrawableUtils;
import com.fenvevo.merchant.util.FeatureUtils;

public class PinPlusFirmwareUploadCancelledFragment extends PinPlusSetupStatusFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turned off in onCreate so the change takes effect before the base class inflates the
        // view and decides whether to add the close button.
        setShowCloseButton(false);
    }

    @Override
    protected int getLeftButtonText() {
        return R.string.sumup_btn_next;
    }

    @Override
    protected void handleLeftButtonClick() {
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
        // Only under the feature flag does the icon get a circle tinted with the error colour.
        // Otherwise null is returned and the icon shows without a background.
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            return DrawableUtils.getColoredDrawable(getContext(), R.drawable.generic_circle, R.attr.sumupColorError);
        }

        return null;
    }

    @Override
    protected String getStatusText() {
        return getString(R.string.sumup_firmware_update_canceled);
    }
}
