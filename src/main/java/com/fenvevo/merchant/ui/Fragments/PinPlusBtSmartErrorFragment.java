/*
 * Error screen for a failed PIN+ Bluetooth connection whose status text offers no support contact
 * and whose left button opens the Bluetooth help screen through the host activity. With the
 * feature flag on it shows a vector warning icon on a circle tinted with the theme warning color;
 * with it off, an older warning drawable with no background.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.fenvevo.merchant.R;
import com.fenvevo.merchant.tracking.EventTracker;
import com.fenvevo.merchant.ui.Activities.PinPlusSetupActivity;
import com.fenvevo.merchant.util.DrawableUtils;
import com.fenvevo.merchant.util.FeatureUtils;

import javax.inject.Inject;

public class PinPlusBtSmartErrorFragment extends PinPlusErrorFragment {

    @Inject
    EventTracker mTracker;

    @Override
    protected Drawable getStatusImageIcon() {
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            return VectorDrawableCompat.create(getResources(), R.drawable.sumup_vector_warning, null);
        } else {
            return ContextCompat.getDrawable(getContext(), R.drawable.pp_setup_warning);
        }
    }

    @Override
    protected Drawable getStatusImageBackground() {
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            return DrawableUtils.getColoredDrawable(getContext(), R.drawable.generic_circle, R.attr.sumupColorWarning);
        }
        // A null background is returned when the flag is off.
        return null;
    }

    @Override
    protected String getStatusText() {
        return getString(R.string.sumup_pp_setup_connection_failed_no_support);
    }

    @Override
    protected int getLeftButtonText() {
        return R.string.sumup_help;
    }

    @Override
    protected void handleLeftButtonClick() {
        showHelpScreen();
    }

    /**
     * Logs the click before asking the host PinPlusSetupActivity, which the cast requires, to show
     * the help screen.
     */
    private void showHelpScreen() {
        mTracker.compatibilityEvent("bt_help_button_clicked");
        ((PinPlusSetupActivity) getLifecycleActivity()).showBtHelpScreen();
    }
}
