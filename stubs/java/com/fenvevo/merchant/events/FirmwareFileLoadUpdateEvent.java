/* Stand-in for the card-payment SDK's bus event: progress of a card reader firmware upload. */
package com.fenvevo.merchant.events;

public class FirmwareFileLoadUpdateEvent {
    private final long mEstimatedRemainingTimeMs;
    private final int mProgressPercent;

    public FirmwareFileLoadUpdateEvent(long estimatedRemainingTimeMs, int progressPercent) {
        mEstimatedRemainingTimeMs = estimatedRemainingTimeMs;
        mProgressPercent = progressPercent;
    }

    public long getEstimatedRemainingTimeMs() {
        return mEstimatedRemainingTimeMs;
    }

    public int getProgressPercent() {
        return mProgressPercent;
    }
}
