/* Stand-in for the Sunmi printer SDK's alignment (the one the app uses). */
package com.sunmi.printerx.enums;

public enum Align {
    LEFT
}
