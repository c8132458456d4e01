/*
 * A Callable that reads the stored country id, province id and current city code from UserPrefs
 * when it runs. It asks RegionApi for the matching region, the response type RegionDetailCallback
 * handles.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.RegionApi;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Region;

import java.util.concurrent.Callable;

class RegionPathTask implements Callable<ApiResponse<Region>> {
	
	final RegionSelectionActivity activity;

	RegionPathTask(RegionSelectionActivity ctx) {
		activity = ctx;
	}

	@Override
	public ApiResponse<Region> call() throws Exception {
		return loadRegionPath();
	}

	public ApiResponse<Region> loadRegionPath() throws Exception {
		return new RegionApi(activity.context).getRegion(UserPrefs.getCountryId(activity.context),
				UserPrefs.getProvinceId(activity.context), UserPrefs.getCurrentCityCode(activity.context));
	}

}
