/*
 * Applies the response listing all cities to the city-choice screen. The loading view is hidden
 * first, whatever the status. On success the returned city list is stored on the activity and
 * handed to its adapter. On failure the server message is shown, and other statuses only hide the
 * loading view.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.RegionInfo;

    class LocationCityListCallback implements Callback<ApiResponse<RegionInfo>> {
        final LocationChoiceActivity activity;

        LocationCityListCallback(LocationChoiceActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ApiResponse<RegionInfo> response) {
            activity.hideLoading();
            switch (response.getStatus()) {
                case SUCCESS:
                    activity.cities = response.getData().getCity_list();
                    activity.cityAdapter.setRegions(activity.cities);
                    break;
                case FAIL:
                    activity.hideLoading();
                    activity.showMessage(response.getMessage());
            }

        }
    }
