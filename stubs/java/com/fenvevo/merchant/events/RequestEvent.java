/* Stand-in for the card-payment SDK's bus event: a request to its payment server, answered through the handler it carries. */
package com.fenvevo.merchant.events;

import com.fenvevo.merchant.helpers.RpcEventProgressHelper;

public abstract class RequestEvent {
    private final RpcEventProgressHelper.ResponseProgressHandler mHandler;

    protected RequestEvent(RpcEventProgressHelper.ResponseProgressHandler handler) {
        mHandler = handler;
    }

    public RpcEventProgressHelper.ResponseProgressHandler getHandler() {
        return mHandler;
    }
}
