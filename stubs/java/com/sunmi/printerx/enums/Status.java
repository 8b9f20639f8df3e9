/* Stand-in for the Sunmi printer SDK's printer states: READY, or OFFLINE when it cannot print. */
package com.sunmi.printerx.enums;

public enum Status {
    READY,
    OFFLINE
}
