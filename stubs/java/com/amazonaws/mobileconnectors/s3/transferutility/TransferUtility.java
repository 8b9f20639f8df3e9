/*
 * Stand-in for the AWS Android SDK's S3 TransferUtility: a download copies the object from the S3
 * stand-in's folder (see AmazonS3Client) into the given file on a background thread, and reports
 * IN_PROGRESS, progress after each 64 KiB, then COMPLETED - or onError and FAILED when the object
 * is missing or cannot be copied - to the observer's listener on the main thread.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.S3Object;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger LAST_ID = new AtomicInteger();
    private final AmazonS3Client s3Client;

    private TransferUtility(AmazonS3Client s3Client) {
        this.s3Client = s3Client;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver download(String bucket, String key, File file) {
        TransferObserver observer = new TransferObserver(LAST_ID.incrementAndGet());
        new Thread(() -> copy(observer, bucket, key, file), "transfer-" + observer.getId()).start();
        return observer;
    }

    private void copy(TransferObserver observer, String bucket, String key, File file) {
        observer.report(listener -> listener.onStateChanged(observer.getId(), TransferState.IN_PROGRESS));
        try {
            S3Object object = s3Client.getObject(new GetObjectRequest(bucket, key));
            long total = object.getContentLength();
            File folder = file.getAbsoluteFile().getParentFile();
            if (folder != null) {
                folder.mkdirs();
            }
            try (InputStream in = object.getObjectContent(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[64 * 1024];
                long done = 0;
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                    done += n;
                    long current = done;
                    observer.report(listener -> listener.onProgressChanged(observer.getId(), current, total));
                }
            }
            observer.report(listener -> listener.onStateChanged(observer.getId(), TransferState.COMPLETED));
        } catch (IOException e) {
            observer.report(listener -> {
                listener.onError(observer.getId(), e);
                listener.onStateChanged(observer.getId(), TransferState.FAILED);
            });
        }
    }

    public static class Builder {
        private AmazonS3Client s3Client;

        public Builder s3Client(AmazonS3Client s3Client) {
            this.s3Client = s3Client;
            return this;
        }

        public Builder context(Context context) {
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility(s3Client);
        }
    }
}
