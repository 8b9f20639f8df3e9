/*
 * Shows the PinPlus setup screen for a failed reader connection by filling in the icon,
 * background, text and buttons that the inherited status screen asks for. onCreate injects
 * mUserModel, because getStatusText reads the support phone number from it. The left button dials
 * support. The right button resets the inherited counter and retries in the current connection
 * mode. For a GMX reader on cable, when the host activity is not the lite variant, onCreateView
 * also adds a button that switches the reader's connection mode.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.Models.UserModel;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.ui.Activities.PinPlusSetupActivity;
import com.fenvevo.merchant.util.DrawableUtils;
import com.fenvevo.merchant.util.FeatureUtils;
import com.fenvevo.merchant.util.OSUtils;
import com.fenvevo.readerlib.model.ConnectionMode;
import com.fenvevo.readerlib.model.ReaderType;

import javax.inject.Inject;

public class PinPlusErrorFragment extends PinPlusSetupStatusFragment {

    @Inject
    UserModel mUserModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the status text is requested, since getStatusText
        // dereferences mUserModel.
        CoreState.Instance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, viewGroup, savedInstanceState);

        // The cast assumes the host is a PinPlusSetupActivity; any other host throws
        // ClassCastException here.
        final PinPlusSetupActivity activity = (PinPlusSetupActivity)getLifecycleActivity();
        // The switch button appears only when all three checks pass, so a GMX reader already on
        // Bluetooth, or a lite activity, gets no extra button.
        if(getReaderType() == ReaderType.PINPLUS_GMX && activity.isNotPinPlusLite() && getConnectionMode() == ConnectionMode.CABLE) {
            // Passing the root view as parent attaches the inflated button to it, which requires
            // the root returned by super to be a ViewGroup.
            LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.button_switch_mode, (ViewGroup) view);
            TextView btn = (TextView) view.findViewById(R.id.switch_mode);
            btn.setText(R.string.sumup_pp_setup_try_bluetooth);

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.switchGmxConnectionMode();
                }
            });
        }

        return view;
    }

    @Override
    protected Drawable getStatusImageIcon() {
        // The feature flag picks a vector support icon; without it the older drawable is loaded.
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            return VectorDrawableCompat.create(getResources(), R.drawable.sumup_vector_support, null);
        }

        return ContextCompat.getDrawable(getContext(), R.drawable.sumup_setup_support);
    }

    @Override
    protected Drawable getStatusImageBackground(){
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            return DrawableUtils.getColoredDrawable(getContext(),
                    R.drawable.generic_circle,
                    R.attr.sumupColorError);
        }

        // No background circle is drawn when the flag is off.
        return null;
    }

    @Override
    protected String getStatusText() {
        // The user-visible support phone number is inserted into the connection-failed message.
        return getString(R.string.sumup_pp_setup_connection_failed, mUserModel.getUserVisibleSupportPhoneNumber());
    }

    @Override
    protected int getLeftButtonText() {
        return getPhoneButtonTextOrDisable(getLifecycleActivity());
    }

    @Override
    protected void handleLeftButtonClick() {
        OSUtils.startIntentDialSupportAction(getLifecycleActivity());
    }

    @Override
    protected int getLeftButtonLayout() {
        return R.layout.button_setup_secondary;
    }

    @Override
    protected int getRightButtonText() {
        return R.string.sumup_btn_retry;
    }

    @Override
    protected void handleRightButtonClick() {
        // The counter is reset before the new attempt, which reuses the connection mode that just
        // failed.
        resetFragmentCounter();
        attemptConnection(getConnectionMode());
    }
}
