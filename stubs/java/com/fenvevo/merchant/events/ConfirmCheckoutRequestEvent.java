/* Stand-in for the card-payment SDK's bus event: asks the payment server to confirm a new mobile checkout. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.Models.TransactionStatus;
import com.fenvevo.merchant.helpers.RpcEventProgressHelper;

public class ConfirmCheckoutRequestEvent extends RequestEvent {
    public ConfirmCheckoutRequestEvent(int transactionId, TransactionStatus status,
                                       RpcEventProgressHelper.ResponseProgressHandler handler) {
        super(handler);
    }
}
