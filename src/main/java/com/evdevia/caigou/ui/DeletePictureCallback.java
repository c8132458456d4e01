/*
 * Finishes a server-side picture deletion for one picture view. A SUCCESS removes that view from
 * imagesLayout, a FAIL toasts the server message, and a missing response toasts a fixed failure
 * text.
 */
package com.evdevia.caigou.ui;

import android.view.View;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

class DeletePictureCallback implements Callback<Void> {
    final GoodsAddActivity activity;
    private final View pictureView;

    DeletePictureCallback(GoodsAddActivity activity, View view) {
        this.activity = activity;
        this.pictureView = view;
    }

    @Override
    public void onResult(Void incoming) {
        // Reads imageResult, which GoodsDetailTask writes.
        if (activity.imageResult != null) {
            switch (activity.imageResult.getStatus()) {
                case SUCCESS:
                    // The view is removed only after the server confirms, so a failed drop leaves
                    // the picture on screen.
                    activity.imagesLayout.removeView(pictureView);
                    break;
                case FAIL:
                    ToastUtil.show(activity.context, activity.imageResult.getMessage());
                    break;
            }
        } else {
            // 删除图片失败
            ToastUtil.show(activity, "删除图片失败");
        }
    }
}
