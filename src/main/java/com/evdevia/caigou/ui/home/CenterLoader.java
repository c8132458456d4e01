package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.HomeApi2;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.HomeSummary;

import java.util.concurrent.Callable;

/**
 * Callable for the center page. Each call runs HomeApi2.querySummary with the fragment's context,
 * and exceptions propagate out of call().
 */
class CenterLoader implements Callable<ApiResponse<HomeSummary>> {
    final CenterFragment fragment;

    CenterLoader(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ApiResponse<HomeSummary> call() throws Exception {
        return loadCenter();
    }

    public ApiResponse<HomeSummary> loadCenter() throws Exception {
        return new HomeApi2(fragment.context).querySummary();
    }
}
