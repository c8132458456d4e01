/*
 * When the popup is dismissed, sets the FiltrateGoodsActivity window's alpha back to 1f, which is
 * fully opaque.
 */
package com.evdevia.caigou.ui;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final FiltrateGoodsActivity activity;

    PopupDismissListener(FiltrateGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // 隐藏PopupWindow时  恢复Activity背景亮度
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // The new alpha takes effect only once the params are passed back to the window through
        // setAttributes.
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }
}
