/*
 * Stand-in for the AMap location SDK's location manager (obfuscated name com.amap.api.location.f,
 * not on any registry), a device: it reports the place the system properties give, "amap.city"
 * (default "北京市"), "amap.lat" (default 39.9042) and "amap.lng" (default 116.4074), once, to the
 * listener on the main thread.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class f {

    private f() {
    }

    public static f a(Context context) {
        return new f();
    }

    /** Requests location updates from the provider; the one fix is posted to the listener. */
    public void b(final String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        final AMapLocation location = new AMapLocation(provider,
                System.getProperty("amap.city", "北京市"),
                Double.parseDouble(System.getProperty("amap.lat", "39.9042")),
                Double.parseDouble(System.getProperty("amap.lng", "116.4074")));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(location);
            }
        });
    }

    /** GPS switch; the fix comes from the settings either way. */
    public void a(boolean gpsEnable) {
    }
}
