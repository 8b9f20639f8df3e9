/* Stand-in for the AWS Android SDK's S3 transfer states that the stand-in reports and the app reads. */
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    CANCELED,
    FAILED
}
