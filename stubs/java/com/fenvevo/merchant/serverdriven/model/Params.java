/* Stand-in for the card-payment SDK's server-driven screen data: the parameters sent with a request. */
package com.fenvevo.merchant.serverdriven.model;

import java.util.HashMap;
import java.util.Map;

public class Params {

    public enum Key {
        CUSTOMER_MOBILE_PHONE,
        TRANSACTION_CODE
    }

    private final Map<String, String> mValues = new HashMap<>();

    public void put(Map<String, String> values) {
        mValues.putAll(values);
    }

    public void put(Key key, String value) {
        mValues.put(key.name().toLowerCase(), value);
    }
}
