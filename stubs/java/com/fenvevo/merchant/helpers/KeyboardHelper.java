/* Stand-in for the card-payment SDK's keyboard watcher: the keyboard counts as shown while one of the given fields has the focus. */
package com.fenvevo.merchant.helpers;

import android.view.View;
import android.widget.EditText;

public class KeyboardHelper {

    public interface KeyboardListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }

    private final EditText[] mFields;

    public KeyboardHelper(View root, final KeyboardListener listener, EditText... fields) {
        mFields = fields;
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    listener.onKeyboardShown();
                } else {
                    listener.onKeyboardHidden();
                }
            }
        };
        for (EditText field : fields) {
            field.setOnFocusChangeListener(focusListener);
        }
    }

    public void onDestroy() {
        for (EditText field : mFields) {
            field.setOnFocusChangeListener(null);
        }
    }
}
