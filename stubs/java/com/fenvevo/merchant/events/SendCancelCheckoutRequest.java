/* Stand-in for the card-payment SDK's bus event: asks the payment server to cancel a mobile checkout. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.helpers.RpcEventProgressHelper;
import com.fenvevo.merchant.serverdriven.model.Directive;

public class SendCancelCheckoutRequest extends RequestEvent {
    public SendCancelCheckoutRequest(Directive directive, RpcEventProgressHelper.ResponseProgressHandler handler) {
        super(handler);
    }
}
