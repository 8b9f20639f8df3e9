/* Stand-in for the card-payment SDK's logger: writes to Android's log under the tag "CardPaymentSDK". */
package com.fenvevo.android.logging;

public final class Log {
    private static final String TAG = "CardPaymentSDK";

    private Log() {
    }

    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void i(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void w(String message) {
        android.util.Log.w(TAG, message);
    }
}
