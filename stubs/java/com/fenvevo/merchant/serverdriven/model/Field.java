/* Stand-in for the card-payment SDK's server-driven screen data: an input field's placeholder. */
package com.fenvevo.merchant.serverdriven.model;

import java.io.Serializable;

public class Field implements Serializable {
    private final String mPlaceholderText;

    public Field(String placeholderText) {
        mPlaceholderText = placeholderText;
    }

    public String getPlaceholderText() {
        return mPlaceholderText;
    }
}
