/* Stand-in for the card-payment SDK's message dialogs and small helpers. */
package com.fenvevo.merchant.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

import com.fenvevo.merchant.R;

public final class Utils {

    private Utils() {
    }

    /** A TextWatcher that only acts after a change. */
    public abstract static class AfterTextChangedOnlyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }
    }

    public static String getPhoneOrTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? "tablet" : "phone";
    }

    public static void showMessage(Activity activity, String message) {
        showMessage(activity, message, null);
    }

    public static void showMessage(Activity activity, String message, String title) {
        showMessage(activity, message, title, null);
    }

    /** The message; after OK the given action runs, if any. */
    public static void showMessage(Activity activity, String message, String title, final Runnable onOk) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.sumup_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onOk != null) {
                            onOk.run();
                        }
                    }
                }).show();
    }

    /** Asks whether to send to a number that does not look valid; the two texts are shown below it. */
    public static void showPhoneNumberConfimationDialog(Activity activity, String phoneNumber, String first,
                                                        String second, DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(activity).setTitle(phoneNumber).setMessage(first + "\n" + second)
                .setPositiveButton(R.string.sumup_btn_yes, onConfirm)
                .setNegativeButton(R.string.sumup_btn_no, null).show();
    }
}
