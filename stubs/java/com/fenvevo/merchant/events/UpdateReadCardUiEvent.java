/* Stand-in for the card-payment SDK's bus event: the read-card screen is to be redrawn, with new screens by id or without. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.serverdriven.model.Screen;

import java.util.Map;

public class UpdateReadCardUiEvent {
    private final Map<String, Screen> mScreens;

    public UpdateReadCardUiEvent(Map<String, Screen> screens) {
        mScreens = screens;
    }

    public boolean hasScreens() {
        return mScreens != null && !mScreens.isEmpty();
    }

    public Map<String, Screen> getScreensJson() {
        return mScreens;
    }
}
