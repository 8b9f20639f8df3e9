/*
 * Template for setup status screens. createInstructionView inflates a generic status layout and
 * fills its text, icon and icon background from three abstract hooks that subclasses implement.
 * The views are kept in fields and exposed by getters, which return null until the instruction
 * view has been created.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvevo.merchant.R;

public abstract class PinPlusSetupStatusFragment extends PinPlusSetupFragment {

    protected TextView mStatusTextView;
    protected ImageView mStatusImageView;

    @Override
    protected View createInstructionView(ViewGroup parent) {
        View instruction = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.instruction_generic_status, parent, false);

        mStatusTextView = (TextView) instruction.findViewById(R.id.tv_status);
        mStatusImageView = (ImageView) instruction.findViewById(R.id.iv_status);
        mStatusTextView.setText(getStatusText());
        mStatusImageView.setImageDrawable(getStatusImageIcon());
        // A null background from a subclass clears the background, leaving only the icon.
        mStatusImageView.setBackground(getStatusImageBackground());

        return instruction;
    }

    protected abstract String getStatusText();

    protected abstract Drawable getStatusImageBackground();

    protected abstract Drawable getStatusImageIcon();

    public TextView getStatusTextView() {
        return mStatusTextView;
    }

    public ImageView getStatusImageView() {
        return mStatusImageView;
    }
}
