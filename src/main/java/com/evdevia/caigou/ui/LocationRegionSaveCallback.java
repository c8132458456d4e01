/*
 * Stores the outcome of the region lookup. On success the returned region_id is saved in UserPrefs
 * as both the selected and the current city code. On failure the server message is shown, and any
 * other status changes nothing.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.RegionInfo;

    class LocationRegionSaveCallback implements Callback<ApiResponse<RegionInfo>> {
        final LocationChoiceActivity activity;

        LocationRegionSaveCallback(LocationChoiceActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ApiResponse<RegionInfo> response) {
            switch (response.getStatus()) {
                case SUCCESS:
                    UserPrefs.setSelectedCityCode(activity.context, response.getData().getRegion_id());
                    UserPrefs.setCurrentCityCode(activity.context, response.getData().getRegion_id());
                    break;
                case FAIL:
                    activity.showMessage(response.getMessage());
            }

        }
    }
