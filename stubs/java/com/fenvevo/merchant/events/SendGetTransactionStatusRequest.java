/* Stand-in for the card-payment SDK's bus event: asks the payment server for a transaction's state. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.helpers.RpcEventProgressHelper;
import com.fenvevo.merchant.serverdriven.model.Directive;

public class SendGetTransactionStatusRequest extends RequestEvent {
    public SendGetTransactionStatusRequest(Directive directive, RpcEventProgressHelper.ResponseProgressHandler handler) {
        super(handler);
    }
}
