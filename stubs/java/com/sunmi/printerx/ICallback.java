/* Stand-in for the Sunmi printer SDK's print callback type; the app names it but calls none of it. */
package com.sunmi.printerx;

public interface ICallback {
}
