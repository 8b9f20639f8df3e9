/*
 * Stand-in for the AWS Android SDK's S3 list request. The local stand-in lists by bucket and key
 * prefix. The app passes no marker, delimiter or maxKeys, and encoding type "url" (keys come
 * back plain), so those are not used.
 */
package com.amazonaws.services.s3.model;

public class ListObjectsRequest {
    private final String bucketName;
    private final String prefix;

    public ListObjectsRequest(String bucketName, String prefix, String marker, String delimiter, Integer maxKeys) {
        this.bucketName = bucketName;
        this.prefix = prefix;
    }

    public ListObjectsRequest withEncodingType(String encodingType) {
        return this;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getPrefix() {
        return prefix;
    }
}
