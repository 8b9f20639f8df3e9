/* Stand-in for the card-payment SDK's bus event: asks the payment server to send an SMS to the customer. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.helpers.RpcEventProgressHelper;
import com.fenvevo.merchant.serverdriven.model.Directive;
import com.fenvevo.merchant.serverdriven.model.Params;

public class SendSmsRequestEvent extends RequestEvent {
    public SendSmsRequestEvent(Directive directive, RpcEventProgressHelper.ResponseProgressHandler handler,
                               Params params) {
        super(handler);
    }
}
