/* Stand-in for the card-payment SDK's bus event: a mobile payment reached its final state. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.Models.TransactionStatus;

public class CompleteTransactionEvent {
    private final String mTransactionId;
    private final TransactionStatus mStatus;
    private final String mMessage;

    public CompleteTransactionEvent(String transactionId, TransactionStatus status) {
        this(transactionId, status, null);
    }

    public CompleteTransactionEvent(String transactionId, TransactionStatus status, String message) {
        mTransactionId = transactionId;
        mStatus = status;
        mMessage = message;
    }
}
