package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

/**
 * Errors from the upload are swallowed; the form is not submitted.
 */
class UploadPicturesSilentErrorCallback implements Callback<Exception> {
    final GoodsAddActivity activity;

    UploadPicturesSilentErrorCallback(GoodsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception incoming) {
        // 忽略
    }
}
