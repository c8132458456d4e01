/*
 * Fetches home slides and then topics through one HomeApi, storing each response's data into the
 * activity's banners and subjects fields and returning nothing.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.HomeApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.HomeItem;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 加载首页信息，图片，轮播等等
 */
class IndexLoadTask implements Callable {
    final V2_IndexActivity activity;

    IndexLoadTask(V2_IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return loadIndex();
    }

    public Void loadIndex() throws Exception {
        // 得到首页列表
        HomeApi api = new HomeApi(activity.context);
        ApiResponse<List<HomeItem>> call = api.getHomeSlides();
        // A null response leaves the previous banners untouched; a non-null response overwrites
        // them even if its data is null.
        if (call != null) {
            activity.banners = call.getData();
        }
        ApiResponse<List<HomeItem>> call2 = api.getHomeTopics();
        if (call2 != null) {
            activity.subjects = call2.getData();
        }
        return null;
    }
}
