/*
 * Performs the store-settings upload as a Callable. load() first recompresses the banner and logo
 * crop output files in place, but only for crops that exist. It then sends the activity's form and
 * image parameters through OrderApi3.updateMyStore and returns that response. A compression error
 * is logged and does not stop the upload.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ImageUtils;
import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.api.OrderApi3;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Store;

import java.util.concurrent.Callable;

/**
 * 上传请求执行
 */
class StoreSettingLoadTask implements Callable<ApiResponse<Store>> {
    final StoreSettingActivity activity;

    StoreSettingLoadTask(StoreSettingActivity activity) {this.activity = activity;}

    @Override
    public ApiResponse<Store> call() throws Exception {
        return load();
    }

    public ApiResponse<Store> load() throws Exception {

        // 压缩已裁剪的图片，原路径覆盖
        if (activity.bannerCrop != null) {
            try {
                ImageUtils.compress(activity.bannerCrop.getOutputFile().getPath(), activity.bannerCrop.getOutputFile().getPath(),
                        0, 100 * 1024);
            } catch (Exception e) {
                // A compression failure is only logged; the file stays as it was and the upload
                // still goes ahead.
                Logger.log(e.getLocalizedMessage());
            }
        }
        if (activity.logoCrop != null) {
            try {
                ImageUtils.compress(activity.logoCrop.getOutputFile().getPath(), activity.logoCrop.getOutputFile().getPath(),
                        0, 100 * 1024);
            } catch (Exception e) {
                Logger.log(e.getLocalizedMessage());
            }
        }
        final OrderApi3 api = new OrderApi3(activity.context);
        // Exceptions from the API call are not caught here and leave call() for its caller.
        return api.updateMyStore(activity.formParams, activity.imageParams);
    }
}
