/*
 * Reads goodsListResult after a seller goods request. Only a FAIL status is reported, and on the
 * first load the activity's views are then initialised.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

class SellerGoodsInfoCallback implements Callback<Void> {
    final SellerGoodsActivity activity;

    SellerGoodsInfoCallback(SellerGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        if (activity.goodsListResult != null) {
            switch (activity.goodsListResult.getStatus()) {
                case FAIL:
                    // A successful status needs no action here.
                    activity.showMessage(activity.goodsListResult.getMessage());
                    break;
            }
        } else {
            // A null result shows a toast saying no goods match.
            ToastUtil.show(activity, "没有符合条件的商品");
        }
        // initViews runs whenever firstLoad is set, whether the request succeeded or not.
        if (activity.firstLoad) {
            activity.initViews();
        }
    }
}
