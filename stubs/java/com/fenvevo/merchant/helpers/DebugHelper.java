/* Stand-in for the card-payment SDK's debug messages: written to the log. */
package com.fenvevo.merchant.helpers;

import android.app.Activity;

import com.fenvevo.android.logging.Log;

public final class DebugHelper {

    private DebugHelper() {
    }

    public static void showDebugMessage(Activity activity, String message) {
        Log.i(message);
    }
}
