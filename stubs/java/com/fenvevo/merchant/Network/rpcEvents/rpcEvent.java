/* Stand-in for the card-payment SDK's answer of its payment server. */
package com.fenvevo.merchant.Network.rpcEvents;

public class rpcEvent {
    private final String mResultString;

    public rpcEvent(String resultString) {
        mResultString = resultString;
    }

    public String getResultString() {
        return mResultString;
    }
}
