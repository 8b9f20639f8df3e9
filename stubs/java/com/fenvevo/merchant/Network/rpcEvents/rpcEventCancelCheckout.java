/* Stand-in for the card-payment SDK's server answer to a cancelled mobile checkout. */
package com.fenvevo.merchant.Network.rpcEvents;

import com.fenvevo.merchant.Models.TransactionStatus;

public class rpcEventCancelCheckout extends rpcEventTransactionInfo {
    public rpcEventCancelCheckout(String resultString, String checkoutTransactionId, TransactionStatus status) {
        super(resultString, checkoutTransactionId, status);
    }
}
