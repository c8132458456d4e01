/*
 * Stand-in for the AMap location SDK's fix status (not on any registry; the class name is
 * invented): error code 0 means the fix is good.
 */
package com.amap.api.location;

public class AMapLocException {

    private final int errorCode;

    AMapLocException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
