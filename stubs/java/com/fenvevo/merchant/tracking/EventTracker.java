/* Stand-in for the card-payment SDK's analytics: records nothing. */
package com.fenvevo.merchant.tracking;

public class EventTracker {
    public void checkoutEvent(String event) {
    }

    public void compatibilityEvent(String event) {
    }

    public void startReaderTiming(String category, String name) {
    }

    public void event(String category, String action, String label) {
    }

    public void receiptScreenEvent(String event) {
    }
}
