package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.RegionService;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.RegionInfo;

import java.util.concurrent.Callable;

/**
 * Callable handed to the fragment's async runner. The constructor string is passed to
 * fetchRegionsByName.
 */
class IndexRegionTask implements Callable {
    final IndexFragment fragment;
    private final String regionId;

    IndexRegionTask(IndexFragment indexFragment, String s) {
        fragment = indexFragment;
        regionId = s;
    }

    @Override
    public Object call() throws Exception {
        return loadRegion();
    }

    public ApiResponse<RegionInfo> loadRegion() throws Exception {
        return (new RegionService(fragment.context)).fetchRegionsByName(regionId);
    }

}
