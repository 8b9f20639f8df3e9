/* Stand-in for the card-payment SDK's server answer about one transaction. */
package com.fenvevo.merchant.Network.rpcEvents;

import com.fenvevo.merchant.Models.TransactionStatus;

/**
 * Adds a transaction id and status to the result text, for the checkout, cancel and status answers
 * that extend it.
 */
public class rpcEventTransactionInfo extends rpcEvent {
    private final String mCheckoutTransactionId;
    private final TransactionStatus mTransactionStatus;

    public rpcEventTransactionInfo(String resultString, String checkoutTransactionId, TransactionStatus status) {
        super(resultString);
        mCheckoutTransactionId = checkoutTransactionId;
        mTransactionStatus = status;
    }

    public String getCheckoutTransactionId() {
        return mCheckoutTransactionId;
    }

    public TransactionStatus getTransactionStatus() {
        return mTransactionStatus;
    }
}
