package com.evdevia.caigou.ui.home;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.config.UserPrefs;

/**
 * Location listener for IndexFragment. Only onLocationChanged(AMapLocation) acts; the android
 * Location callbacks are left empty.
 */
class IndexLocationListener implements AMapLocationListener
{

    final IndexFragment fragment;

    IndexLocationListener(IndexFragment indexFragment)
    {
        fragment = indexFragment;
    }

    @Override
    public void onLocationChanged(Location location)
    {
    }

    @Override
    public void onLocationChanged(AMapLocation mapLocation)
    {
        // Returns on a null result or a nonzero error code, leaving the stored city unchanged.
        if ((mapLocation == null) || (mapLocation.d().getErrorCode() != 0))
            return;

        // Drops the last character of h(), if there is one.
        String city = mapLocation.h();
        fragment.locationCity = city.isEmpty() ? city : city.substring(0, -1 + city.length());
        fragment.locationCityText.setText(fragment.locationCity);
        fragment.headerLocationText.setText(fragment.locationCity);


        // The same value goes to the fragment, the current city and the selected city, and then
        // drives fetchRegion.
        fragment.saveLocationCity(fragment.locationCity);
        UserPrefs.setCurrentCityName(fragment.context, fragment.locationCity);
        UserPrefs.setSelectedCityName(fragment.context, fragment.locationCity);
        UserPrefs.setCurrentLng(fragment.context, String.valueOf(mapLocation.getLongitude()));
        UserPrefs.setCurrentLat(fragment.context, String.valueOf(mapLocation.getLatitude()));
        fragment.fetchRegion();
        Logger.error("======= 定位成功啦  嘻嘻");

    }

    @Override
    public void onProviderDisabled(String s)
    {
    }

    @Override
    public void onProviderEnabled(String s)
    {
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle)
    {
    }
}
