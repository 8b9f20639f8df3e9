/* Stand-in for the card-payment SDK's transaction states. */
package com.fenvevo.merchant.Models;

public enum TransactionStatus {
    CUSTOMER_ENTRY_PENDING,
    CANCELLED_IN_APP;

    public static boolean isTransactionPending(TransactionStatus status) {
        return status == CUSTOMER_ENTRY_PENDING;
    }

    public int getCode() {
        return ordinal();
    }
}
