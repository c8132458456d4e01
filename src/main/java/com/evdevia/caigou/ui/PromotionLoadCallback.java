/*
 * Consumes the promotion goods response from goodsResponse: failure shows the server message,
 * success copies the list into goodsList and renders it, and no response shows server-busy.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

class PromotionLoadCallback implements Callback<Void> {
    final V2_PromotionActivity activity;

    PromotionLoadCallback(V2_PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        if (activity.goodsResponse != null) {
            switch (activity.goodsResponse.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.goodsResponse.getMessage());
                    break;
                case SUCCESS:
                    // goodsList is assigned first because showGoods is called right after with no
                    // argument.
                    activity.goodsList = activity.goodsResponse.getData();
                    activity.showGoods();
                    break;
            }
        } else {
            activity.showMessage(activity.getString(R.string.server_busy));
        }
    }
}
