/*
 * Background region lookup by city name: call() asks a RegionService built on the activity's
 * context for the regions matching that name and returns the raw response.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.RegionService;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.RegionInfo;

import java.util.concurrent.Callable;

class LocationRegionLoadTask implements Callable {
    final LocationChoiceActivity activity;
    /**
     * Captured at construction, so a later change to the activity's current city does not affect a
     * task that has already been built.
     */
    private final String cityName;

    LocationRegionLoadTask(LocationChoiceActivity activity, String cityName) {
        this.activity = activity;
        this.cityName = cityName;
    }

    @Override
    public Object call() throws Exception {
        return this.loadRegion();
    }

    public ApiResponse<RegionInfo> loadRegion() throws Exception {
        RegionService service = new RegionService(activity.context);
        return service.fetchRegionsByName(cityName);
    }
}
