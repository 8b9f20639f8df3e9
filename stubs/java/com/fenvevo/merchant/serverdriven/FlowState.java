/* Stand-in for the card-payment SDK's checkout flow: the screens the server sent, by id. The stand-in server sends none. */
package com.fenvevo.merchant.serverdriven;

import com.fenvevo.merchant.serverdriven.model.Notification;
import com.fenvevo.merchant.serverdriven.model.Screen;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FlowState implements Serializable {
    private final HashMap<String, Screen> mScreens = new HashMap<>();

    /** The server's notice for a reader it does not know; the stand-in has none. */
    public Notification getUnmatchedReaderNotification() {
        return null;
    }

    /** Keeps the screens and returns the id of the first. */
    public String addScreens(Map<String, Screen> screens) {
        mScreens.putAll(screens);
        return screens.keySet().iterator().next();
    }

    public Screen getScreenData(String screenId) {
        return mScreens.get(screenId);
    }
}
