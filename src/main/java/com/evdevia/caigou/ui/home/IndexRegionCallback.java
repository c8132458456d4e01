package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.RegionInfo;

class IndexRegionCallback implements Callback<ApiResponse<RegionInfo>> {
    final IndexFragment fragment;

    IndexRegionCallback(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override
    public void onResult(ApiResponse<RegionInfo> response) {
        // Only SUCCESS changes state. Other statuses are ignored.
        switch (response.getStatus()) {
            case FAIL:
                fragment.showMessage(response.getMessage());
                break;
            case SUCCESS:
                // The region id is stored as both the current and the selected city code.
                UserPrefs.setCurrentCityCode(fragment.context, response.getData().getRegion_id());
                UserPrefs.setSelectedCityCode(fragment.context, response.getData().getRegion_id());
                // Paging is rewound before reloadGoods.
                fragment.goodsQuery.moveToFirstPage();
                fragment.reloadGoods();
                // adsLoaded keeps sliders from being added twice when the region changes again.
                if (!fragment.adsLoaded) {
                    fragment.loadAds();
                }
                break;

            default:
                return;
        }
    }
}
