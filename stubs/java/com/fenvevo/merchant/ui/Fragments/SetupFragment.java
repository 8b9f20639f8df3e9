/*
 * Stand-in for the card-payment SDK's setup screen base: the screen's instruction view above a row of up to two
 * buttons (a button shows when its text is set), all in a FrameLayout root that subclasses add views to.
 */
package com.fenvevo.merchant.ui.Fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fenvevo.merchant.R;

public abstract class SetupFragment extends SumUpBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getLifecycleActivity());
        LinearLayout column = new LinearLayout(getLifecycleActivity());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(0, (int) (48 * getResources().getDisplayMetrics().density), 0, 0);
        column.addView(createInstructionView(column), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(getLifecycleActivity());
        addButton(inflater, buttons, getLeftButtonLayout(), getLeftButtonText(), true);
        addButton(inflater, buttons, getRightButtonLayout(), getRightButtonText(), false);
        column.addView(buttons);
        root.addView(column);
        return root;
    }

    private void addButton(LayoutInflater inflater, ViewGroup buttons, int layout, int text, final boolean left) {
        if (text == 0) {
            return;
        }
        Button button = (Button) inflater.inflate(layout, buttons, false);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (left) {
                    handleLeftButtonClick();
                } else {
                    handleRightButtonClick();
                }
            }
        });
        buttons.addView(button);
    }

    protected abstract View createInstructionView(ViewGroup parent);

    /** 0: no left button. */
    protected int getLeftButtonText() {
        return 0;
    }

    protected int getLeftButtonLayout() {
        return R.layout.button_setup_primary;
    }

    protected void handleLeftButtonClick() {
    }

    /** 0: no right button. */
    protected int getRightButtonText() {
        return 0;
    }

    protected int getRightButtonLayout() {
        return R.layout.button_setup_primary;
    }

    protected void handleRightButtonClick() {
    }

    /** The text of a "call support" button, or 0: the stand-in merchant has no support line, so no button. */
    protected int getPhoneButtonTextOrDisable(Activity activity) {
        return 0;
    }
}
