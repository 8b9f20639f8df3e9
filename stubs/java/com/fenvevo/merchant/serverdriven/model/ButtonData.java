/* Stand-in for the card-payment SDK's server-driven screen data: a button's label and what it asks for. */
package com.fenvevo.merchant.serverdriven.model;

import java.io.Serializable;

public class ButtonData implements Serializable {
    private final String mName;
    private final Directive mDirective;

    public ButtonData(String name, Directive directive) {
        mName = name;
        mDirective = directive;
    }

    public Directive getDirective() {
        return mDirective;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return mName;
    }
}
