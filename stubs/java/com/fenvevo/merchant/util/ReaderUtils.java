/* Stand-in for the card-payment SDK's reader names: the serial suffix is the part after the last space or dash. */
package com.fenvevo.merchant.util;

public final class ReaderUtils {

    private ReaderUtils() {
    }

    public static String getSerialSuffix(String deviceName) {
        if (deviceName == null) {
            return "";
        }
        return deviceName.substring(Math.max(deviceName.lastIndexOf(' '), deviceName.lastIndexOf('-')) + 1);
    }
}
