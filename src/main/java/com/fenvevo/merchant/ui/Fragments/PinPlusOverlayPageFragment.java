/*
 * Shows one page of the reader identification overlay. The page holds an image of the discovered
 * reader and a label of two hash signs followed by a suffix taken from the device name, placed
 * over the image by padding. The step passed to newInstance chooses the reader images and whether
 * the page starts on the front view and flips to the back after half a second. Arguments must come
 * through newInstance, because onCreate reads the step from them without a null check.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenvevo.android.logging.Log;
import com.fenvevo.merchant.R;
import com.fenvevo.merchant.helpers.ScannedPinPlusBluetoothDevice;
import com.fenvevo.merchant.util.DrawableUtils;
import com.fenvevo.merchant.util.FeatureUtils;
import com.fenvevo.merchant.util.ReaderUtils;
import com.fenvevo.readerlib.model.ReaderType;
import com.fenvevo.readerlib.pinplus.transport.BtSmartAirTransport;

public class PinPlusOverlayPageFragment extends SumUpBaseFragment {

    private static final String EXTRA_STEP = "step";
    /**
     * Fractions of the page width and height used as the label's left and top padding. For a 400
     * by 600 pixel page the label starts 188 pixels in and 321 pixels down.
     */
    private static final double OVERLAY_POSITION_PERCENT_X = .47;
    private static final double OVERLAY_POSITION_PERCENT_Y = .535;
    private static final String PREFIX_OVERLAY = "##";

    private ImageView mPinPlusBackView;
    private ImageView mPinPlusFrontView;
    private View mPinPlusBackContainer;
    private PinPlusBluetoothDiscoveryFragment.PinPlusOverlayStep mStep;
    private TextView mOverlay;

    public PinPlusOverlayPageFragment() {
    }

    public static PinPlusOverlayPageFragment newInstance(PinPlusBluetoothDiscoveryFragment.PinPlusOverlayStep step) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_STEP, step);

        PinPlusOverlayPageFragment pinPlusOverlayPageFragment = new PinPlusOverlayPageFragment();
        pinPlusOverlayPageFragment.setArguments(args);

        return pinPlusOverlayPageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mStep = (PinPlusBluetoothDiscoveryFragment.PinPlusOverlayStep) getArguments().getSerializable(EXTRA_STEP);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pinplus_overlay_page, container, false);

        // With no container the inflated view gets no layout parameters, so the sizes below cannot
        // be read. The page is then returned without label, images, flip or background.
        if (container == null) {
            Log.w("container is null, not possible to calculate height and width. skipping");
            return view;
        }

        // These are the sizes declared in the layout for the page root, read before any measuring
        // has happened.
        int height = view.getLayoutParams().height;
        int width = view.getLayoutParams().width;

        mOverlay = (TextView) view.findViewById(R.id.tv_overlay);
        mOverlay.setPadding((int) (width * OVERLAY_POSITION_PERCENT_X), (int) (height * OVERLAY_POSITION_PERCENT_Y), 0, 0);

        ScannedPinPlusBluetoothDevice device = mStep.getScannedDevice();
        mOverlay.setText(PREFIX_OVERLAY + ReaderUtils.getSerialSuffix(device.getName()));

        mPinPlusBackView = (ImageView) view.findViewById(R.id.iv_pinplus_back);
        mPinPlusBackContainer = view.findViewById(R.id.container_pinplus_back);
        mPinPlusFrontView = (ImageView) view.findViewById(R.id.iv_pinplus_front);
        // The back image is always set, while the front image is set only when this step shows it.
        setBackView();

        if (mStep.isShowFront()) {
            // The back starts transparent, so only the front shows until the flip animation runs
            // on the back container.
            mPinPlusBackContainer.setAlpha(0);
            setFrontView();

            final Runnable flip = new Runnable() {
                @Override
                public void run() {
                    flip();
                }
            };

            // The delayed flip can run after the fragment has been left, which flip checks for
            // before doing anything.
            new Handler(Looper.getMainLooper()).postDelayed(flip, 500);
        }

        ImageView background = (ImageView) view.findViewById(R.id.iv_pinplus_background);

        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            background.setImageDrawable(DrawableUtils.getColoredDrawable(getContext(), R.drawable.generic_circle, R.attr.colorPrimary));
        } else {
            background.setImageResource(R.drawable.sumup_setup_blue_background_circle);
        }

        return view;
    }

    private void setFrontView() {
        // The order of the checks matters. An Air reader advertising either lite service UUID gets
        // the lite image even if it reports 3G. Other 3G devices get the 3G image, and anything
        // else gets the default front.
        if (mStep.getReaderType() == ReaderType.PINPLUS_AIR &&
                (mStep.getScannedDevice().getServiceUUID().equals(BtSmartAirTransport.AIR_LITE_SERVICE_UUID) ||
                        mStep.getScannedDevice().getServiceUUID().equals(BtSmartAirTransport.AIR_LITE_V2_SERVICE_UUID))) {

            mPinPlusFrontView.setImageResource(R.drawable.pp_setup_scan_result_front_air_lite);
        } else if (mStep.getScannedDevice().isThreeG()) {
            mPinPlusFrontView.setImageResource(R.drawable.setup_scan_result_front_three_g);
        } else {
            mPinPlusFrontView.setImageResource(R.drawable.pp_setup_scan_result_front);
        }
    }

    private void setBackView() {
        // Any reader type other than PINPLUS_AIR falls through to the GMX back image.
        if (mStep.getReaderType() == ReaderType.PINPLUS_AIR) {
            if (mStep.getScannedDevice().isThreeG()) {
                mPinPlusBackView.setImageResource(R.drawable.setup_scan_result_back_three_g);
            } else {
                mPinPlusBackView.setImageResource(R.drawable.pp_setup_scan_result_back_air);
            }
        } else {
            mPinPlusBackView.setImageResource(R.drawable.pp_setup_scan_result_back_gmx);
        }
    }

    public void flip() {
        // Returns quietly when the activity is gone or finishing, because the animators below are
        // loaded from it.
        if (getLifecycleActivity() == null || getLifecycleActivity().isFinishing()) {
            return;
        }

        Animator backAnimator = AnimatorInflater.loadAnimator(getLifecycleActivity(), R.animator.card_flip_right_in);
        backAnimator.setTarget(mPinPlusBackContainer);

        Animator frontAnimator = AnimatorInflater.loadAnimator(getLifecycleActivity(), R.animator.card_flip_right_out);
        frontAnimator.setTarget(mPinPlusFrontView);

        AnimatorSet cardFlipAnimatorSet = new AnimatorSet();
        // Playing both animators together turns the front out while the back container turns in,
        // giving a single card flip.
        cardFlipAnimatorSet.playTogether(backAnimator, frontAnimator);
        cardFlipAnimatorSet.start();
    }
}
