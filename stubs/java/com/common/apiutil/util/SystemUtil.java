/*
 * Stand-in for the Telpo device SDK's system helper. The app asks it for the Telpo internal model
 * name to tell a Telpo device; this device is not a Telpo, so the answer is empty.
 */
package com.common.apiutil.util;

public final class SystemUtil {
    private SystemUtil() {
    }

    public static String getInternalModel() {
        return "";
    }
}
