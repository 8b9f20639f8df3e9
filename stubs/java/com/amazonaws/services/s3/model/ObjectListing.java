/* Stand-in for the AWS Android SDK's S3 listing: the objects found. */
package com.amazonaws.services.s3.model;

import java.util.List;

public class ObjectListing {
    private final List<S3ObjectSummary> objectSummaries;

    public ObjectListing(List<S3ObjectSummary> objectSummaries) {
        this.objectSummaries = objectSummaries;
    }

    public List<S3ObjectSummary> getObjectSummaries() {
        return objectSummaries;
    }
}
