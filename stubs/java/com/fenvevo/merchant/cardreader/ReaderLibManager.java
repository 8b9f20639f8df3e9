/* Stand-in for the card-payment SDK's reader library manager: no reader is plugged in or paired, so there is nothing to listen for or forget. */
package com.fenvevo.merchant.cardreader;

public class ReaderLibManager {
    public void clearHotPlugListener() {
    }

    public void installHotPlugListener() {
    }

    public void forgetDevice() {
    }
}
