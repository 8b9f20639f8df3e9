/* Stand-in for the card-payment SDK's tinted drawables. */
package com.fenvevo.merchant.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** The drawable, tinted with the colour of a theme attribute. */
    public static Drawable getColoredDrawable(Context context, int drawableRes, int colorAttr) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes).mutate();
        drawable.setTint(ThemeUtils.getColorFromThemeAttribute(colorAttr, context));
        return drawable;
    }
}
