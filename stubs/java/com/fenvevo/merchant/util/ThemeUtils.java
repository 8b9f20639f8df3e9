/* Stand-in for the card-payment SDK's theme colours. */
package com.fenvevo.merchant.util;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static int getColorFromThemeAttribute(int attr, Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
