/* Stand-in for the AWS Android SDK's sign-in states that the app tells apart. */
package com.amazonaws.mobile.client.results;

public enum SignInState {
    DONE,
    SMS_MFA,
    NEW_PASSWORD_REQUIRED
}
