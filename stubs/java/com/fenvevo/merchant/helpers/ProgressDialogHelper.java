/* Stand-in for the card-payment SDK's progress dialogs. */
package com.fenvevo.merchant.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.fenvevo.merchant.R;

public final class ProgressDialogHelper {

    private ProgressDialogHelper() {
    }

    /** A progress dialog with the given text, shown at once. */
    public static Dialog getDialog(Context context, int stringRes) {
        Dialog dialog = new AlertDialog.Builder(context).setMessage(stringRes).create();
        dialog.show();
        return dialog;
    }

    /** A "processing" dialog for the caller, or a request's answer handler, to show. */
    public static Dialog getProcessingDialog(Activity activity) {
        return new AlertDialog.Builder(activity).setMessage(R.string.sumup_l10n_app_processing).setCancelable(false).create();
    }
}
