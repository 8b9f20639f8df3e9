/* Stand-in for the card-payment SDK's answer handlers for payment server requests: a progress dialog shows until the answer comes. */
package com.fenvevo.merchant.helpers;

import android.app.Dialog;

import com.fenvevo.merchant.Network.rpcEvents.rpcEvent;

public final class RpcEventProgressHelper {

    private RpcEventProgressHelper() {
    }

    public abstract static class ResponseProgressHandler<T extends rpcEvent> {
        private final Dialog mDialog;

        public ResponseProgressHandler() {
            this(null);
        }

        public ResponseProgressHandler(Dialog dialog) {
            mDialog = dialog;
            if (mDialog != null) {
                mDialog.show();
            }
        }

        public abstract void onSuccess(T response);

        public abstract void onError(rpcEvent error);

        public void deliverSuccess(T response) {
            dismiss();
            onSuccess(response);
        }

        public void deliverError(rpcEvent error) {
            dismiss();
            onError(error);
        }

        private void dismiss() {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }
}
