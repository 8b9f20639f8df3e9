/* Stand-in for the card-payment SDK's bus event: the merchant's choice on a card application prompt. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.serverdriven.model.Directive;

public class EmvUserActionEvent {
    public enum UserAction {
        SELECTION,
        CANCEL
    }

    private final UserAction mUserAction;
    private Directive mDirective;

    public EmvUserActionEvent(UserAction userAction) {
        mUserAction = userAction;
    }

    public EmvUserActionEvent setDirective(Directive directive) {
        mDirective = directive;
        return this;
    }
}
