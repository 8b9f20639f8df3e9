/*
 * Stand-in for the AWS Android SDK's S3 client: objects are files in a local folder, named by
 * system property ticketprinter.s3.dir (default <java.io.tmpdir>/ticketprinter-s3). Bucket "b" is
 * the subfolder b, key "x/y.png" the file b/x/y.png. A missing bucket folder lists as empty.
 * The credentials and the region are not needed here.
 */
package com.amazonaws.services.s3;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.ListObjectsRequest;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.S3ObjectSummary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AmazonS3Client {
    public AmazonS3Client(AWSMobileClient credentialsProvider, Region region) {
    }

    /** All objects of the bucket whose key starts with the request's prefix, in key order. */
    public ObjectListing listObjects(ListObjectsRequest request) {
        File bucket = bucketFolder(request.getBucketName());
        List<String> keys = new ArrayList<>();
        collectKeys(bucket, "", keys);
        Collections.sort(keys);
        String prefix = request.getPrefix() == null ? "" : request.getPrefix();
        List<S3ObjectSummary> summaries = new ArrayList<>();
        for (String key : keys) {
            if (key.startsWith(prefix)) {
                summaries.add(new S3ObjectSummary(key, new Date(new File(bucket, key).lastModified())));
            }
        }
        return new ObjectListing(summaries);
    }

    public S3Object getObject(GetObjectRequest request) throws FileNotFoundException {
        File file = new File(bucketFolder(request.getBucketName()), request.getKey());
        if (!file.isFile()) {
            throw new FileNotFoundException("No such object: " + request.getBucketName() + "/" + request.getKey());
        }
        return new S3Object(new FileInputStream(file), file.length());
    }

    private static File bucketFolder(String bucketName) {
        String root = System.getProperty("ticketprinter.s3.dir",
                new File(System.getProperty("java.io.tmpdir"), "ticketprinter-s3").getPath());
        return new File(root, bucketName);
    }

    private static void collectKeys(File folder, String keyPrefix, List<String> keys) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectKeys(file, keyPrefix + file.getName() + "/", keys);
            } else {
                keys.add(keyPrefix + file.getName());
            }
        }
    }
}
