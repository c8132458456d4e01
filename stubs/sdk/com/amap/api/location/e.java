/*
 * Stand-in for the AMap location SDK's listener (obfuscated name com.amap.api.location.e, not on
 * any registry).
 */
package com.amap.api.location;

import android.location.LocationListener;

public interface e extends LocationListener {

    void a(AMapLocation location);
}
