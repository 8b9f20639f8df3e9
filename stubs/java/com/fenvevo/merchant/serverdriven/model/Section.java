/* Stand-in for the card-payment SDK's server-driven screen data: a titled group of input fields (the stand-in's screens carry none). */
package com.fenvevo.merchant.serverdriven.model;

import java.io.Serializable;

public class Section implements Serializable {
    private final String mTitle;

    public Section(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public Field getField(String reference) {
        return null;
    }
}
