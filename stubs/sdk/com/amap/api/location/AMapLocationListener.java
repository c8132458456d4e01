/*
 * Stand-in for the AMap location SDK's readable listener (not on any registry); a location given
 * to a(...) arrives at onLocationChanged.
 */
package com.amap.api.location;

public interface AMapLocationListener extends e {

    void onLocationChanged(AMapLocation location);

    @Override
    default void a(AMapLocation location) {
        onLocationChanged(location);
    }
}
