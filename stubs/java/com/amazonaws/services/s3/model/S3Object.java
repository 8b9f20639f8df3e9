/*
 * Stand-in for the AWS Android SDK's S3 object: its content as a stream, and its length (read by
 * the TransferUtility stand-in for progress).
 */
package com.amazonaws.services.s3.model;

import java.io.InputStream;

public class S3Object {
    private final InputStream objectContent;
    private final long contentLength;

    public S3Object(InputStream objectContent, long contentLength) {
        this.objectContent = objectContent;
        this.contentLength = contentLength;
    }

    public InputStream getObjectContent() {
        return objectContent;
    }

    public long getContentLength() {
        return contentLength;
    }
}
