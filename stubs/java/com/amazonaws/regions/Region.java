/* Stand-in for the AWS Android SDK's region; the local S3 stand-in does not depend on it. */
package com.amazonaws.regions;

public final class Region {
    private Region() {
    }

    public static Region getRegion(Regions name) {
        return new Region();
    }
}
