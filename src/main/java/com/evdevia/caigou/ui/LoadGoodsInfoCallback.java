/*
 * Completes the edit-form load on GoodsAddActivity using detailResult, which LoadGoodsInfoTask
 * stores on the activity. SUCCESS copies the data into goodsDetail, FAIL shows the server message,
 * and a null result shows a fixed toast.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.model.GoodsDetail;
import com.evdevia.caigou.task.Callback;

class LoadGoodsInfoCallback implements Callback<Void> {
    final GoodsAddActivity activity;

    LoadGoodsInfoCallback(GoodsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void v) {
        if (activity.detailResult != null) {
            switch (activity.detailResult.getStatus()) {
                default:
                    break;

                case FAIL:
                    activity.showMessage(activity.detailResult.getMessage());
                    break;

                case SUCCESS:
                    activity.goodsDetail = activity.detailResult.getData();
                    break;
            }
        } else {
            ToastUtil.show(activity, "\u83B7\u53D6\u5546\u54C1\u4FE1\u606F\u5931\u8D25");
        }
        // fillGoodsForm runs on every path, so after a failure it sees whatever goodsDetail
        // already held.
        activity.fillGoodsForm();
    }
}
