/* Stand-in for the AWS Android SDK's Pinpoint (analytics) settings; analytics sends nothing here. */
package com.amazonaws.mobileconnectors.pinpoint;

import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.config.AWSConfiguration;

public class PinpointConfiguration {
    public PinpointConfiguration(Context context, AWSMobileClient credentialsProvider, AWSConfiguration configuration) {
    }
}
