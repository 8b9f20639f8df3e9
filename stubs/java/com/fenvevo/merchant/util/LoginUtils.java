/* Stand-in for the card-payment SDK's login failure message. */
package com.fenvevo.merchant.util;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fenvevo.merchant.R;

public final class LoginUtils {

    private LoginUtils() {
    }

    public static void showLoginFailedDialog(Activity activity, DialogInterface.OnClickListener onDismiss) {
        new AlertDialog.Builder(activity).setMessage(R.string.sumup_login_failed)
                .setPositiveButton(R.string.sumup_btn_ok, onDismiss).show();
    }
}
