/* Stand-in for the card-payment SDK's bus event: the SMS screen is to be shown for a transaction; the checkout host shows it. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.serverdriven.model.Directive;

public class ShowSendSmsScreenEvent {
    private final Directive mDirective;
    private final String mTransactionCode;

    public ShowSendSmsScreenEvent(Directive directive, String transactionCode) {
        mDirective = directive;
        mTransactionCode = transactionCode;
    }

    public Directive getDirective() {
        return mDirective;
    }

    public String getTransactionCode() {
        return mTransactionCode;
    }
}
