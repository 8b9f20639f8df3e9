/* Stand-in for the card-payment SDK's server-driven screen data: what a button asks the server for, with its parameters. */
package com.fenvevo.merchant.serverdriven.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Directive implements Serializable {
    private final HashMap<String, String> mParams;

    public Directive(Map<String, String> params) {
        mParams = new HashMap<>(params);
    }

    public Map<String, String> getParams() {
        return mParams;
    }
}
