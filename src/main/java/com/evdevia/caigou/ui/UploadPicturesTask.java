/*
 * Background upload of each picked image. Every path in imagePaths is compressed in place, then
 * uploaded with imageParams through OrderService.uploadFile. The file info from each usable
 * response is collected in uploadedFiles.
 */
package com.evdevia.caigou.ui;

import android.util.Log;

import com.galvetor.lib.util.ImageCompressor;
import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.api.OrderService;

import java.util.concurrent.Callable;

class UploadPicturesTask implements Callable {
    final GoodsAddActivity activity;

    UploadPicturesTask(GoodsAddActivity activity) {
        this.activity = activity;
    }

    public Void call() throws Exception {
        Log.e(activity.logTag, activity.imagePaths.toString());
        for (String path : activity.imagePaths) {
            // 压缩并覆盖原图
            try {
                // Input and output paths are the same, so the picked file itself is overwritten by
                // its compressed form.
                ImageCompressor.compress(path, path, 0, 100 * 1024L);
            } catch (Exception e) {
                // A compression failure is only logged, and the file is still uploaded as it
                // stands.
                Logger.log(e.getLocalizedMessage());
            }

            activity.categoryResult = new OrderService(activity).uploadFile(activity.imageParams, path);

            // A response without data or file info adds nothing to uploadedFiles, but
            // categoryResult still holds that latest response.
            if (activity.categoryResult != null && activity.categoryResult.getData() != null && activity
                    .categoryResult.getData().getFileInfo() != null) {
                activity.uploadedFiles.add(activity.categoryResult.getData().getFileInfo());
            }
        }
        return null;
    }
}
