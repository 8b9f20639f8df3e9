/* Stand-in for the AWS Android SDK's S3 read request: the bucket and key of one object. */
package com.amazonaws.services.s3.model;

public class GetObjectRequest {
    private final String bucketName;
    private final String key;

    public GetObjectRequest(String bucketName, String key) {
        this.bucketName = bucketName;
        this.key = key;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKey() {
        return key;
    }
}
