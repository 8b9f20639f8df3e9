/* Stand-in for the card-payment SDK's feature switches: the stand-in merchant account has every feature on. */
package com.fenvevo.merchant.util;

public final class FeatureUtils {

    private FeatureUtils() {
    }

    public static boolean isFeatureEnabled(String feature) {
        return true;
    }
}
