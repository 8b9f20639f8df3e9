/* Stand-in for the card-payment SDK's bus event: asks the payment server for a new mobile checkout. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.helpers.RpcEventProgressHelper;
import com.fenvevo.merchant.serverdriven.model.Directive;
import com.fenvevo.merchant.serverdriven.model.Params;

public class SendCheckoutRequestEvent extends RequestEvent {
    public SendCheckoutRequestEvent(Directive directive, RpcEventProgressHelper.ResponseProgressHandler handler,
                                    Params params) {
        super(handler);
    }
}
