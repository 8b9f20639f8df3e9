/* Stand-in for the card-payment SDK's bus event: the merchant asks for another checkout screen. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.serverdriven.model.Directive;

public class ShowCheckoutScreenEvent {
    private final Directive mDirective;

    public ShowCheckoutScreenEvent(Directive directive) {
        mDirective = directive;
    }
}
