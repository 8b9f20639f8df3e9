/* Stand-in for the AWS Android SDK's mobile-client listener, told of each sign-in and sign-out. */
package com.amazonaws.mobile.client;

public interface UserStateListener {
    void onUserStateChanged(UserStateDetails details);
}
