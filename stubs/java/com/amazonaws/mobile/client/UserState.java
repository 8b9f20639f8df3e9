/* Stand-in for the AWS Android SDK's mobile-client user states that the app tells apart. */
package com.amazonaws.mobile.client;

public enum UserState {
    GUEST,
    SIGNED_OUT,
    SIGNED_IN,
    SIGNED_OUT_USER_POOLS_TOKENS_INVALID,
    SIGNED_OUT_FEDERATED_TOKENS_INVALID
}
