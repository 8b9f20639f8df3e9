/* Stand-in for the Sunmi printer SDK's bitmap conversion (the one the app uses). */
package com.sunmi.printerx.enums;

public enum ImageAlgorithm {
    BINARIZATION
}
