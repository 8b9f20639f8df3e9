/* Stand-in for the card-payment SDK's server answer to a transaction status request. */
package com.fenvevo.merchant.Network.rpcEvents;

import com.fenvevo.merchant.Models.TransactionStatus;

public class rpcEventGetTransactionStatus extends rpcEventTransactionInfo {
    private final boolean mError;

    public rpcEventGetTransactionStatus(String resultString, String checkoutTransactionId, TransactionStatus status,
                                        boolean error) {
        super(resultString, checkoutTransactionId, status);
        mError = error;
    }

    public boolean isError() {
        return mError;
    }
}
