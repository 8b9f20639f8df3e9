/*
 * Stand-in for the AWS Android SDK's configuration (a raw JSON resource there). The stand-in
 * services need no settings, so it reads nothing.
 */
package com.amazonaws.mobile.config;

import android.content.Context;

public class AWSConfiguration {
    public AWSConfiguration(Context context, int configurationResourceId) {
    }
}
