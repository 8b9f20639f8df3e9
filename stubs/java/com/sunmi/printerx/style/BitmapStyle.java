/*
 * Stand-in for the Sunmi printer SDK's bitmap style (alignment, conversion, threshold). The
 * stand-in printer writes each bitmap as it is given, so the settings are not used.
 */
package com.sunmi.printerx.style;

import com.sunmi.printerx.enums.Align;
import com.sunmi.printerx.enums.ImageAlgorithm;

public class BitmapStyle {
    public static BitmapStyle getStyle() {
        return new BitmapStyle();
    }

    public BitmapStyle setAlign(Align align) {
        return this;
    }

    public BitmapStyle setAlgorithm(ImageAlgorithm algorithm) {
        return this;
    }

    public BitmapStyle setValue(int value) {
        return this;
    }
}
