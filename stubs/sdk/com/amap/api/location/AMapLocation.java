/*
 * Stand-in for the AMap location SDK's location (not on any registry): a fix with a city name.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final String city;

    AMapLocation(String provider, String city, double latitude, double longitude) {
        super(provider);
        this.city = city;
        setLatitude(latitude);
        setLongitude(longitude);
    }

    /** Status of the fix. */
    public AMapLocException d() {
        return new AMapLocException(0);
    }

    /** City name, e.g. "北京市". */
    public String h() {
        return city;
    }
}
