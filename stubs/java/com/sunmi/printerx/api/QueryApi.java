/*
 * Stand-in for the Sunmi printer SDK's printer queries. The stand-in printer is READY while its
 * output folder can be written (else OFFLINE), and tells of itself as an 80 mm thermal printer
 * named "Stand-in" with a cutter.
 */
package com.sunmi.printerx.api;

import com.sunmi.printerx.enums.PrinterInfo;
import com.sunmi.printerx.enums.PrinterType;
import com.sunmi.printerx.enums.Status;

import standin.PrintOutput;

public class QueryApi {
    public Status getStatus() {
        return PrintOutput.ready() ? Status.READY : Status.OFFLINE;
    }

    public String getInfo(PrinterInfo info) {
        switch (info) {
            case NAME:
                return "Stand-in";
            case TYPE:
                return PrinterType.THERMAL.toString();
            case PAPER:
                return "80mm";
            default:
                return "1";
        }
    }
}
