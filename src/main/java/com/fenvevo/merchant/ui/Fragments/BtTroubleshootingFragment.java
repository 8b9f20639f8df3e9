/*
 * Base for Bluetooth troubleshooting screens. It takes the view built by the setup parent, adds a
 * close button that acts like back, and tints that button under a feature flag. Subclasses supply
 * the icon and the background drawable for the status image.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvevo.merchant.R;
import com.fenvevo.merchant.util.FeatureUtils;
import com.fenvevo.merchant.util.ThemeUtils;

public abstract class BtTroubleshootingFragment extends SetupFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The button is inflated straight into the root, so the root must be a ViewGroup, and
        // btn_close can be found right after.
        getLayoutInflater(savedInstanceState).inflate(R.layout.button_close, (ViewGroup) view);
        ImageView close = (ImageView) view.findViewById(R.id.btn_close);

        if (FeatureUtils.isFeatureEnabled("sumup_feature_sumup_2_0")) {
            close.setColorFilter(ThemeUtils.getColorFromThemeAttribute(R.attr.colorPrimary, getContext()));
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing behaves exactly like a back press.
                getLifecycleActivity().onBackPressed();
            }
        });

        return view;
    }

    protected abstract Drawable getTroubleshootingImageIcon();

    protected abstract Drawable getTroubleshootingImageBackground();
}
