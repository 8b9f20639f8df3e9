/* Stand-in for the Sunmi printer SDK's printer kinds (the one the app tells apart). */
package com.sunmi.printerx.enums;

public enum PrinterType {
    THERMAL
}
