package com.evdevia.caigou.ui;

import android.view.View;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.callback.Callback;

/**
 * Removes the picture view only after the server confirms the delete.
 */
class DeletePictureCallback implements Callback<Void> {
    final GoodsAddActivity activity;
    private final View pictureView;

    DeletePictureCallback(GoodsAddActivity activity, View view) {
        this.activity = activity;
        this.pictureView = view;
    }

    @Override
    public void onResult(Void incoming) {
        // Reads the shared categoryListResult field, which GoodsDetailTask also writes.
        if (activity.categoryListResult != null) {
            switch (activity.categoryListResult.getStatus()) {
                case SUCCESS:
                    // On failure the view is kept, so the screen still matches the server.
                    activity.imagesLayout.removeView(pictureView);
                    break;
                case FAIL:
                    ToastUtil.show(activity.context, activity.categoryListResult.getMessage());
                    break;
            }
        } else {
            // 删除图片失败
            ToastUtil.show(activity, "删除图片失败");
        }
    }
}
