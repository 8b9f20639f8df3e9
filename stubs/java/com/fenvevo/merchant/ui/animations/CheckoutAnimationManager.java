/* Stand-in for the card-payment SDK's reader animations. Their art is not here: a screen's animation shows the reader's still picture instead, so no animation is ever running. */
package com.fenvevo.merchant.ui.animations;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CheckoutAnimationManager {
    private final ImageView mImageView;

    public interface AnimationStopListener {
        void onStopComplete(boolean wasShowingAnimation);
    }

    public CheckoutAnimationManager(Activity activity, ViewGroup container, ImageView imageView) {
        mImageView = imageView;
    }

    public void animate(String animation) {
        mImageView.setVisibility(View.VISIBLE);
    }

    public boolean isShowingAnimation() {
        return false;
    }

    public void stopAnimation(AnimationStopListener listener) {
        if (listener != null) {
            listener.onStopComplete(false);
        }
    }
}
