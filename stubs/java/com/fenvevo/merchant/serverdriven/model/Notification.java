/* Stand-in for the card-payment SDK's server-driven screen data: a notice with title and message. */
package com.fenvevo.merchant.serverdriven.model;

import java.io.Serializable;

public class Notification implements Serializable {
    private final String mTitle;
    private final String mMessage;

    public Notification(String title, String message) {
        mTitle = title;
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getTitle() {
        return mTitle;
    }
}
