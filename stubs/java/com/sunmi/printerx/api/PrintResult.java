/* Stand-in for the Sunmi printer SDK's result of a print transaction: 0 for printed, else an error. */
package com.sunmi.printerx.api;

public interface PrintResult {
    void onResult(int resultCode, String message);
}
