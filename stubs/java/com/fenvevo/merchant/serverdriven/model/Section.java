/* Stand-in for the card-payment SDK's server-driven screen data: a titled group of input fields. */
package com.fenvevo.merchant.serverdriven.model;

import java.io.Serializable;
import java.util.HashMap;

public class Section implements Serializable {
    private final String mTitle;
    private final HashMap<String, Field> mFields = new HashMap<>();

    public Section(String title) {
        mTitle = title;
    }

    public Section addField(String reference, Field field) {
        mFields.put(reference, field);
        return this;
    }

    public String getTitle() {
        return mTitle;
    }

    public Field getField(String reference) {
        return mFields.get(reference);
    }
}
