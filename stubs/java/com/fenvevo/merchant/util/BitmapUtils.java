/* Stand-in for the card-payment SDK's choice of a server image for the screen: the URL for the screen's density bucket, else any. */
package com.fenvevo.merchant.util;

import android.app.Activity;
import android.util.DisplayMetrics;

import java.util.Map;

public final class BitmapUtils {

    private BitmapUtils() {
    }

    public static String getImageUrlForScreenConfiguration(Activity activity, Map<String, String> urls) {
        int density = activity.getResources().getDisplayMetrics().densityDpi;
        String bucket = density <= DisplayMetrics.DENSITY_MEDIUM ? "mdpi" : density <= DisplayMetrics.DENSITY_HIGH ? "hdpi"
                : density <= DisplayMetrics.DENSITY_XHIGH ? "xhdpi" : "xxhdpi";
        String url = urls.get(bucket);
        return url != null || urls.isEmpty() ? url : urls.values().iterator().next();
    }
}
