/*
 * Reads goodsDeleteResult, which GoodsDeleteTask fills, after a delete request finishes. A success
 * message is followed by a reload of the goods list, and a failure shows the server's message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

class GoodsDeleteCallback implements Callback<Void> {
    final SellerGoodsActivity activity;

    GoodsDeleteCallback(SellerGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        if (activity.goodsDeleteResult != null) {
            switch (activity.goodsDeleteResult.getStatus()) {
                case FAIL:
                    // A FAIL status shows the server's message but leaves the list as it is.
                    activity.showMessage(activity.goodsDeleteResult.getMessage());
                    break;
                case SUCCESS:
                    activity.showMessage(activity.goodsDeleteResult.getMessage());
                    // The list is reset before loadGoods, so the reload starts from empty and the
                    // deleted item does not remain.
                    activity.resetList();
                    activity.loadGoods();
                    break;
            }
        } else {
            // A null result shows a fixed toast that the goods deletion failed.
            ToastUtil.show(activity, "删除商品失败");
        }
    }
}
