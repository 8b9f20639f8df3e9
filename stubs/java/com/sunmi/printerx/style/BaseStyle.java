/* Stand-in for the Sunmi printer SDK's line style; the stand-in printer prints all in one style. */
package com.sunmi.printerx.style;

public class BaseStyle {
    public static BaseStyle getStyle() {
        return new BaseStyle();
    }
}
