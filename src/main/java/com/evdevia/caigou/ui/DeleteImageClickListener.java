/*
 * Click handler on a picked picture view that asks for confirmation before deleting. The tapped
 * view goes to DeleteImageConfirmListener, which removes it, while DeleteImageCancelListener just
 * closes the dialog.
 */
package com.evdevia.caigou.ui;

import android.view.View;

import com.evdevia.caigou.action.DialogUtils;

class DeleteImageClickListener implements View.OnClickListener {
    final GoodsAddActivity activity;

    DeleteImageClickListener(GoodsAddActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        DialogUtils.showOkCancelDialog(activity, "提示", "图片删除后无法恢复，确定要删除吗？", new DeleteImageConfirmListener(this, view), new DeleteImageCancelListener(this));
    }
}
