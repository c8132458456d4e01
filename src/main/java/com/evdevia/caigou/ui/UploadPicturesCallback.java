/*
 * Runs after the picture uploads. It joins the uploaded file ids into goodsFileId and then submits
 * the goods form, unless there were images and the stored upload response is missing or failed.
 */
package com.evdevia.caigou.ui;

import android.util.Log;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

class UploadPicturesCallback implements Callback<Void> {
    final GoodsAddActivity activity;

    UploadPicturesCallback(GoodsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void incoming) {
        activity.goodsFileId = activity.joinFileIds();
        Log.e("fileIds", activity.goodsFileId);

        // 有图片
        if (activity.imagePaths != null && activity.imagePaths.size() >= 1) {
            // categoryResult is the upload response UploadPicturesTask stored last; with no
            // response the form is not submitted and a fixed toast is shown.
            if (activity.categoryResult != null) {
                switch (activity.categoryResult.getStatus()) {
                    case SUCCESS:
                        // 提交表单
                        activity.submitForm();
                        break;
                    case FAIL:
                        activity.showMessage(activity.categoryResult.getMessage());
                        break;
                }
            } else {
                ToastUtil.show(activity, "上传图片失败");
            }
        } else {
            // 无图片
            activity.submitForm();
        }
    }
}
