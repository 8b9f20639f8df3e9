/* Stand-in for the card-payment SDK's bus event: the merchant asks for another checkout screen, which nothing receives here. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.serverdriven.model.Directive;

public class ShowCheckoutScreenEvent {
    public ShowCheckoutScreenEvent(Directive directive) {
    }
}
