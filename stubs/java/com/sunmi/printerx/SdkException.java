/* Stand-in for the Sunmi printer SDK's failure: the stand-in printer could not print. */
package com.sunmi.printerx;

public class SdkException extends Exception {
    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
