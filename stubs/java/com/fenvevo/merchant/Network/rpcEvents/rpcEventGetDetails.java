/* Stand-in for the card-payment SDK's answer to a merchant settings update. */
package com.fenvevo.merchant.Network.rpcEvents;

public class rpcEventGetDetails extends rpcEvent {
    public rpcEventGetDetails() {
        super(null);
    }
}
