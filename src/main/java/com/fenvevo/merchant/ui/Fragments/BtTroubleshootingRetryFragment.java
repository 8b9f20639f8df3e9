/*
 * Troubleshooting step for a reader that was not found. The message names the reader by the serial
 * suffix of its saved Bluetooth name, over a warning icon on a warning-tinted circle. The left
 * button finishes the host with RESULT_OK and a new_air_setup flag. The right button finishes the
 * host without setting any result.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.fenvevo.android.logging.Log;
import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.util.DrawableUtils;
import com.fenvevo.merchant.util.ReaderUtils;
import com.fenvevo.readerlib.model.ReaderType;

public class BtTroubleshootingRetryFragment extends BtTroubleshootingFragment {

    public static BtTroubleshootingRetryFragment newInstance() {
        return new BtTroubleshootingRetryFragment();
    }

    @Override
    protected View createInstructionView(ViewGroup container) {
        View horizontalNextView = LayoutInflater
                .from(getLifecycleActivity())
                .inflate(R.layout.instruction_generic_status,
                        container, false);

        // The suffix comes from the stored device name for PINPLUS_AIR and fills the format
        // argument of the message.
        String suffixPinPlusReader = ReaderUtils
                .getSerialSuffix(CoreState.Instance().getUserPreferences()
                        .getPinPlusBluetoothDeviceName(ReaderType.PINPLUS_AIR));

        ((TextView) horizontalNextView.findViewById(R.id.tv_status)).setText(getString(
                R.string.sumup_troubleshooting_reader_not_found, suffixPinPlusReader));

        ImageView icon = ((ImageView) horizontalNextView.findViewById(R.id.iv_status));
        icon.setImageDrawable(getTroubleshootingImageIcon());
        // Both drawables come from the overrides below.
        icon.setBackground(getTroubleshootingImageBackground());

        return horizontalNextView;
    }

    @Override
    protected int getLeftButtonText() {
        return R.string.sumup_pax_setup_add_terminal;
    }

    @Override
    protected int getLeftButtonLayout() {
        return R.layout.button_setup_secondary;
    }

    @Override
    protected void handleLeftButtonClick() {
        Log.i("Left button clicked");
        Intent data = new Intent();
        // The caller reads this extra to tell the add-terminal choice apart from other results.
        data.putExtra("new_air_setup", true);
        getLifecycleActivity().setResult(Activity.RESULT_OK, data);
        getLifecycleActivity().finish();
    }

    @Override
    protected int getRightButtonText() {
        return R.string.sumup_button_retry;
    }

    @Override
    protected int getRightButtonLayout() {
        return R.layout.button_setup_primary;
    }

    @Override
    protected void handleRightButtonClick() {
        Log.i("Right button clicked");
        // No result is set here, so the activity returns whatever result it already had, which is
        // RESULT_CANCELED unless something else set one.
        getLifecycleActivity().finish();
    }

    @Override
    protected Drawable getTroubleshootingImageIcon() {
        return VectorDrawableCompat
                .create(getResources(), R.drawable.sumup_vector_warning, null);
    }

    @Override
    protected Drawable getTroubleshootingImageBackground() {
        // The circle is tinted with the colour from the theme's warning attribute.
        return DrawableUtils.getColoredDrawable(getContext(), R.drawable.generic_circle, R.attr.sumupColorWarning);
    }
}
