/* Stand-in for the card-payment SDK's server answer to a new mobile checkout: the transaction with its payment link. */
package com.fenvevo.merchant.Network.rpcEvents;

import com.fenvevo.merchant.Models.TransactionStatus;

public class rpcEventCheckout extends rpcEventTransactionInfo {
    private final Transaction mTransaction;

    public static class Transaction {
        private final String mUrl;

        public Transaction(String url) {
            mUrl = url;
        }

        public String getUrl() {
            return mUrl;
        }
    }

    public rpcEventCheckout(String resultString, String checkoutTransactionId, TransactionStatus status, String url) {
        super(resultString, checkoutTransactionId, status);
        mTransaction = new Transaction(url);
    }

    public int getCheckoutTransactionIdAsInt() {
        return Integer.parseInt(getCheckoutTransactionId());
    }

    public Transaction getTransaction() {
        return mTransaction;
    }
}
