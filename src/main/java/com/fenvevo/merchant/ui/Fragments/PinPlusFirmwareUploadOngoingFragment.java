/*
 * Shows firmware upload progress as a ring and a status text with an estimate of the time left.
 * Both are updated from FirmwareFileLoadUpdateEvent posts on the shared event bus. The fragment
 * subscribes in onCreate and unsubscribes in onDestroy, and keeps the screen on only while it is
 * resumed. Its Cancel button asks the setup activity to show a confirmation dialog rather than
 * stopping the upload itself.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenvevo.merchant.CoreState;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.events.FirmwareFileLoadUpdateEvent;
import com.fenvevo.merchant.ui.Activities.PinPlusSetupActivity;
import com.fenvevo.merchant.ui.Views.CircleProgress;
import com.fenvevo.merchant.util.DrawableUtils;
import com.fenvevo.merchant.util.FeatureUtils;
import com.fenvevo.merchant.util.ThemeUtils;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PinPlusFirmwareUploadOngoingFragment extends PinPlusSetupFragment {
    /**
     * These three views are assigned in createInstructionView and updated by onProgressUpdate, so
     * that method relies on the view having been built first.
     */
    private CircleProgress mCircleProgressView;
    private TextView mStatusTextView;
    private ImageView mStatusImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration lasts from onCreate to onDestroy, so progress events are still received
        // while the fragment is paused.
        CoreState.getBus().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // prevent from suspending
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onPause() {
        super.onPause();

        // allow suspending again
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        CoreState.getBus().unregister(this);
    }

    @Override
    protected View createInstructionView(ViewGroup parent) {
        View instruction = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.instruction_firmware_update_progress, parent, false);

        this.mStatusTextView = (TextView) instruction.findViewById(R.id.tv_status);
        this.mStatusImageView = (ImageView) instruction.findViewById(R.id.iv_status);
        mStatusTextView.setText(getString(R.string.sumup_pp_setup_text_firmware_update_ongoing));
        mCircleProgressView = (CircleProgress) instruction.findViewById(R.id.circle_progress);
        // The finished arc uses the theme's primary colour and the unfinished arc uses its dark
        // variant.
        mCircleProgressView.setFinishedColor(ThemeUtils.getColorFromThemeAttribute(R.attr.colorPrimary, getContext()));
        mCircleProgressView.setUnfinishedColor(ThemeUtils.getColorFromThemeAttribute(R.attr.colorPrimaryDark, getContext()));

        // Under the feature flag the ring is stretched to fill its RelativeLayout parent and drawn
        // over a circle tinted with the primary colour. Otherwise the ring keeps its size from the
        // layout and sits on a bitmap background.
        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            mStatusImageView.setImageDrawable(DrawableUtils.getColoredDrawable(getContext(), R.drawable.generic_circle, R.attr.colorPrimary));

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mCircleProgressView.setLayoutParams(params);
        } else {
            mStatusImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.pp_setup_firmware_update_bg));
        }

        return instruction;
    }

    @Override
    protected int getLeftButtonText() {
        return R.string.sumup_btn_cancel;
    }

    @Override
    protected void handleLeftButtonClick() {
        ((PinPlusSetupActivity) getLifecycleActivity()).showConfirmCancelFWUpdateDialog();
    }

    @Override
    protected int getLeftButtonLayout() {
        return R.layout.button_setup_secondary;
    }

    /**
     * ThreadMode.MAIN makes the bus deliver the event on the main thread, which the view updates
     * below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressUpdate(FirmwareFileLoadUpdateEvent event) {
        Objects.toString(event);

        long millis = event.getEstimatedRemainingTimeMs();
        long seconds = millis / 1000;

        String timeLeftText;

        // At 100 percent the installing message replaces any time estimate. Otherwise anything
        // over 60 seconds is shown as whole minutes plus one: 150000 ms gives 150 s, 150 / 60 = 2,
        // so 3 minutes. Exactly 60 s or less shows the one-minute message.
        if (event.getProgressPercent() == 100) {
            timeLeftText = getString(R.string.sumup_pp_setup_firmware_update_installing);
        } else {
            if (seconds > 60) {
                timeLeftText = getString(R.string.sumup_pp_setup_firmware_update_minutes_remaining, (int) (seconds / 60) + 1);
            } else {
                timeLeftText = getString(R.string.sumup_pp_setup_firmware_update_one_minute_remaining);
            }
        }

        mCircleProgressView.setProgress(event.getProgressPercent());
        mStatusTextView.setText(getString(R.string.sumup_pp_setup_text_firmware_update_ongoing) + "\n\n" + timeLeftText);
    }
}
