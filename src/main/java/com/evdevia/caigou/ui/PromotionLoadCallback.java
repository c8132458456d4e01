package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.callback.Callback;

/**
 * Shows the promotion goods list, or an error message.
 */
class PromotionLoadCallback implements Callback<Void> {
    final V2_PromotionActivity activity;

    PromotionLoadCallback(V2_PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        if (activity.goodsResult != null) {
            switch (activity.goodsResult.getStatus()) {
                case FAIL:
                    activity.showToast(activity.goodsResult.getMessage());
                    break;
                case SUCCESS:
                    // On success, goodsList is replaced even when the data is null, so showGoods
                    // must handle null.
                    activity.goodsList = activity.goodsResult.getData();
                    activity.showGoods();
                    break;
            }
        } else {
            // Null means no request ran or no response was stored.
            activity.showToast(activity.getString(R.string.server_busy));
        }
    }
}
