/* Stand-in for the card-payment SDK's phone field watcher: the send button works once a number is typed, and a number that is not valid shows in the error colour. */
package com.fenvevo.merchant.validators;

import android.app.Activity;
import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.fenvevo.merchant.R;
import com.fenvevo.merchant.serverdriven.model.PhoneSpec;
import com.fenvevo.merchant.util.Utils;

public class ValidPhoneWatcher extends Utils.AfterTextChangedOnlyTextWatcher {
    private final EditText mField;
    private final Button mButton;
    private final PhoneSpec mPhoneSpec;
    private final String mBusinessCountryCode;
    private final int mTextColor;
    private final int mErrorColor;

    public ValidPhoneWatcher(Activity activity, EditText field, Button button, PhoneSpec phoneSpec, String businessCountryCode) {
        mField = field;
        mButton = button;
        mPhoneSpec = phoneSpec;
        mBusinessCountryCode = businessCountryCode;
        mTextColor = field.getCurrentTextColor();
        mErrorColor = ContextCompat.getColor(activity, R.color.sumup_error);
    }

    @Override
    public void afterTextChanged(Editable text) {
        String number = text.toString();
        mButton.setEnabled(!number.isEmpty());
        boolean valid = number.isEmpty() || PhoneNumberValidator.isPhoneValid(number, mPhoneSpec, mBusinessCountryCode);
        mField.setTextColor(valid ? mTextColor : mErrorColor);
    }
}
