/* Stand-in for the card-payment SDK's bus event: a screen that the card reader sent on its own. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.serverdriven.model.Screen;

public class UnsolicitedMessageScreenEvent {
    private final Screen mScreen;

    public UnsolicitedMessageScreenEvent(Screen screen) {
        mScreen = screen;
    }

    public Screen getScreen() {
        return mScreen;
    }
}
