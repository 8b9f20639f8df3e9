/* Stand-in for the AWS Android SDK's mobile-client callback: the result or the failure of a call. */
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
