/* Stand-in for the card-payment SDK's store of a transaction's ids and state. The stand-in payment server completes no transaction, so nothing is kept. */
package com.fenvevo.merchant.helpers;

import com.fenvevo.merchant.Network.rpcEvents.rpcEventTransactionInfo;

public final class TransactionHelper {

    private TransactionHelper() {
    }

    public static void storeTransactionInfo(rpcEventTransactionInfo event) {
    }

    public static void storeTransactionIdsForOrder(rpcEventTransactionInfo event) {
    }
}
