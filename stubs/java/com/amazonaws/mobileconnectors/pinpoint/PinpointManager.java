/*
 * Stand-in for the AWS Android SDK's Pinpoint analytics manager. Analytics records nothing: the
 * session client and the analytics client accept their calls and send nothing.
 */
package com.amazonaws.mobileconnectors.pinpoint;

public class PinpointManager {
    private final SessionClient sessionClient = new SessionClient();
    private final AnalyticsClient analyticsClient = new AnalyticsClient();

    public PinpointManager(PinpointConfiguration configuration) {
    }

    public SessionClient getSessionClient() {
        return sessionClient;
    }

    public AnalyticsClient getAnalyticsClient() {
        return analyticsClient;
    }

    public static class SessionClient {
        public void startSession() {
        }

        public void stopSession() {
        }
    }

    public static class AnalyticsClient {
        public void submitEvents() {
        }
    }
}
