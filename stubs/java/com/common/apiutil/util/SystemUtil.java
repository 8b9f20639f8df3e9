/*
 * Stand-in for the Telpo device SDK's system helper. The app asks it for the Telpo internal model
 * name to tell a Telpo device: the device's model when its manufacturer (Build.MANUFACTURER) is
 * Telpo, else empty (not a Telpo; under Robolectric by default).
 */
package com.common.apiutil.util;

import android.os.Build;

public final class SystemUtil {
    private SystemUtil() {
    }

    public static String getInternalModel() {
        return "telpo".equalsIgnoreCase(Build.MANUFACTURER) ? Build.MODEL : "";
    }
}
