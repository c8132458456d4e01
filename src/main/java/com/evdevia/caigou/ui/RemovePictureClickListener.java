/*
 * Click handler on a saved goods picture that asks for confirmation first.
 * RemovePictureConfirmListener receives the tapped view and does the removal, while
 * RemovePictureCancelListener only dismisses.
 */
package com.evdevia.caigou.ui;

import android.view.View;

import com.evdevia.caigou.action.DialogUtils;

class RemovePictureClickListener implements View.OnClickListener {
    final GoodsAddActivity activity;

    RemovePictureClickListener(GoodsAddActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        DialogUtils.showOkCancelDialog(activity, "提示", "图片删除后无法恢复，确定要删除吗？", new RemovePictureConfirmListener(this, view), new RemovePictureCancelListener(this));
    }
}
