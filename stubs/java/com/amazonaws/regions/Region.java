/* Stand-in for the AWS Android SDK's region; the local S3 stand-in does not depend on it. */
package com.amazonaws.regions;

public final class Region {
    private final Regions name;

    private Region(Regions name) {
        this.name = name;
    }

    public static Region getRegion(Regions name) {
        return new Region(name);
    }

    @Override
    public String toString() {
        return name.name();
    }
}
