/* Stand-in for the card-payment SDK's snackbars. */
package com.fenvevo.merchant.helpers;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarHelper {

    private SnackbarHelper() {
    }

    public static Snackbar createSnackBarLong(View view, int stringRes) {
        return Snackbar.make(view, stringRes, Snackbar.LENGTH_LONG);
    }
}
