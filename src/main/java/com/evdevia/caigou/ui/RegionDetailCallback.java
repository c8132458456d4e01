/*
 * Applies the region found for the current location to RegionSelectionActivity. On SUCCESS it
 * builds the full name from stored country, province and city names plus the region name, and
 * displays the region name. FAIL shows and logs the message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Region;

class RegionDetailCallback implements Callback<ApiResponse<Region>> {

	final RegionSelectionActivity activity;

	RegionDetailCallback(RegionSelectionActivity ctx) {
		activity = ctx;
	}

	@Override
	public void onResult(ApiResponse<Region> data) {
		switch (data.getStatus()) {
		case SUCCESS:
			activity.locationRegion = data.getData();
			// The four parts are joined with no separator, so "A", "B", "C" and "D" give "ABCD".
			activity.locationRegion.setFull_name(String.format("%s%s%s%s",
					UserPrefs.getCountryName(activity.context), UserPrefs.getCurrentProvinceName(activity.context),
					UserPrefs.getCurrentCityName(activity.context), activity.locationRegion.getRegion_name()));
			activity.locationText.setText(activity.locationRegion.getRegion_name());
			break;
		case FAIL:
			activity.locationText.setText(data.getMessage());
			Logger.log(data.getMessage());
			break;
		}
	}
}
