/* Stand-in for the card-payment SDK's bus event: the merchant's choice on a card application prompt, which nothing receives here. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.serverdriven.model.Directive;

public class EmvUserActionEvent {
    public enum UserAction {
        SELECTION,
        CANCEL
    }

    public EmvUserActionEvent(UserAction userAction) {
    }

    public EmvUserActionEvent setDirective(Directive directive) {
        return this;
    }
}
