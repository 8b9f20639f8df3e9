/* Stand-in for the AWS Android SDK's region names (the one the app uses). */
package com.amazonaws.regions;

public enum Regions {
    EU_CENTRAL_1
}
