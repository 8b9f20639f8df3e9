/* Stand-in for the card-payment SDK's test-host check: true under Robolectric. */
package com.fenvevo.merchant.util;

import android.os.Build;

public final class RobolectricUtil {

    private RobolectricUtil() {
    }

    public static boolean isRoboUnitTest() {
        return "robolectric".equals(Build.FINGERPRINT);
    }
}
