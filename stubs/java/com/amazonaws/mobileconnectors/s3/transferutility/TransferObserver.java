/*
 * Stand-in for the AWS Android SDK's S3 transfer observer: holds the listener of one transfer and
 * hands it the transfer's events on the main thread.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class TransferObserver {
    private final int id;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private volatile TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    void report(Consumer<TransferListener> event) {
        mainThread.post(() -> {
            TransferListener current = listener;
            if (current != null) {
                event.accept(current);
            }
        });
    }
}
