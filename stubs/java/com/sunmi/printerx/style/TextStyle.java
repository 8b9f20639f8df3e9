/* Stand-in for the Sunmi printer SDK's text style; the stand-in printer prints plain text. */
package com.sunmi.printerx.style;

public class TextStyle {
    public static TextStyle getStyle() {
        return new TextStyle();
    }
}
