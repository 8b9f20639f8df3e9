/* Stand-in for the card-payment SDK's bus event: a mobile payment reached its final state, which nothing receives here. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.Models.TransactionStatus;

public class CompleteTransactionEvent {
    public CompleteTransactionEvent(String transactionId, TransactionStatus status) {
    }

    public CompleteTransactionEvent(String transactionId, TransactionStatus status, String message) {
    }
}
