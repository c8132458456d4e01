/*
 * Completes a goods save on GoodsAddActivity using the activity's goodsListResult field. SUCCESS
 * shows the message, sets RESULT_OK and closes the screen; FAIL toasts the server message; a null
 * result toasts a fixed text.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;
import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

class SaveGoodsCallback implements Callback<Void> {
    final GoodsAddActivity activity;

    SaveGoodsCallback(GoodsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void v) {
        if (activity.goodsListResult != null) {
            switch (activity.goodsListResult.getStatus()) {
                default:
                    break;

                case FAIL:
                    // FAIL uses ToastUtil with activity.context instead of showMessage, and
                    // neither a result nor finish is set, so the screen stays open.
                    ToastUtil.show(activity.context, activity.goodsListResult.getMessage());
                    break;

                case SUCCESS:
                    activity.showMessage(activity.goodsListResult.getMessage());
                    // RESULT_OK lets the caller tell a save succeeded; finish follows so the
                    // screen closes only on success.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
            }
        } else {
            ToastUtil.show(activity, "\u4FDD\u5B58\u5546\u54C1\u5931\u8D25");
        }
    }
}
