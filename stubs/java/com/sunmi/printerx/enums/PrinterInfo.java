/* Stand-in for the Sunmi printer SDK's printer facts that the app asks for. */
package com.sunmi.printerx.enums;

public enum PrinterInfo {
    NAME,
    TYPE,
    PAPER,
    CUTTER
}
