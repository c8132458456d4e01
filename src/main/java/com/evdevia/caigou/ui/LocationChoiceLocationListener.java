/*
 * Receives location updates for the city-choice screen. Only the AMapLocation callback does any
 * work; the Android Location and provider callbacks are empty. When an update arrives and the
 * error code read through d() is 0, it takes the value from h() without its last character as the
 * current city. It then shows that city in the text view and the title, starts searchCity for it,
 * and stores it in UserPrefs.
 */
package com.evdevia.caigou.ui;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.evdevia.caigou.config.UserPrefs;

class LocationChoiceLocationListener implements AMapLocationListener {
    final LocationChoiceActivity activity;

    LocationChoiceLocationListener(LocationChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null
                && aMapLocation.d().getErrorCode() == 0) {

            // drop the trailing character of the located city name
            activity.currentCity = aMapLocation.h().substring(0, aMapLocation.h().length() - 1);
            activity.locationCityText.setText(activity.currentCity);
            activity.setTitle("当前城市-" + activity.currentCity);
            activity.searchCity(activity.currentCity);
            // Both preferences get the same value, so any earlier selected city is replaced by the
            // located one.
            UserPrefs.setSelectedCityName(activity.context, activity.currentCity);
            UserPrefs.setCurrentCityName(activity.context, activity.currentCity);
        }
    }
}
