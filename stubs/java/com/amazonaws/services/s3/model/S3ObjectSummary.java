/* Stand-in for the AWS Android SDK's S3 listing entry: an object's key and last change. */
package com.amazonaws.services.s3.model;

import java.util.Date;

public class S3ObjectSummary {
    private final String key;
    private final Date lastModified;

    public S3ObjectSummary(String key, Date lastModified) {
        this.key = key;
        this.lastModified = lastModified;
    }

    public String getKey() {
        return key;
    }

    public Date getLastModified() {
        return lastModified;
    }
}
