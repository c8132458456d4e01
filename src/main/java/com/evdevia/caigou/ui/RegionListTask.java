/*
 * A Callable that holds a region id fixed at construction and, in call(), fetches that region's
 * child list through a new RegionApi built from the activity context.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.RegionApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.RegionList;

import java.util.concurrent.Callable;

class RegionListTask implements Callable<ApiResponse<RegionList>> {
	
	private final int regionId;
	final RegionSelectionActivity activity;

	RegionListTask(final RegionSelectionActivity ctx, final int regionId) {
		this.activity = ctx;
		this.regionId = regionId;
	}

	@Override
	public ApiResponse<RegionList> call() throws Exception {
		return loadRegions();
	}

	public ApiResponse<RegionList> loadRegions() throws Exception {
		return new RegionApi(activity.context).getRegionList(regionId);
	}

}
