/*
 * Background load of the full city list: call() builds a RegionService on the activity's context
 * and returns its fetchAllRegions response, the type LocationCityListCallback handles. Exceptions
 * propagate out of call().
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.RegionService;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.RegionInfo;

import java.util.concurrent.Callable;

class LocationCityListLoadTask implements Callable {
    final LocationChoiceActivity activity;

    LocationCityListLoadTask(LocationChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return this.loadCityList();
    }

    public ApiResponse<RegionInfo> loadCityList() throws Exception {
        RegionService service = new RegionService(activity.context);
        return service.fetchAllRegions();
    }
}
