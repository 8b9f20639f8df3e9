/* Stand-in for the card-payment SDK's bus event: the merchant shared a payment link with an app. */
package com.fenvevo.merchant.referral;

public class AppSharedEvent {
    private final String mAppName;

    public AppSharedEvent(String appName) {
        mAppName = appName;
    }

    public String getAppName() {
        return mAppName;
    }
}
