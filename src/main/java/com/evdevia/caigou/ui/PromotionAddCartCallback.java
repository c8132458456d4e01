/*
 * Reports the outcome of an add-to-cart request on the promotion screen by reading the response
 * that PromotionAddCartTask leaves in the activity's cartItemsResponse field.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class PromotionAddCartCallback implements Callback<Void> {
    final V2_PromotionActivity activity;

    PromotionAddCartCallback(V2_PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void v) {
        // A null response shows a fixed failure text; otherwise FAIL and SUCCESS both show the
        // server's own message, and any other status shows nothing.
        if (activity.cartItemsResponse != null) {

            switch (activity.cartItemsResponse.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.cartItemsResponse.getMessage());
                    break;
                case SUCCESS:
                    activity.showMessage(activity.cartItemsResponse.getMessage());
                    break;
            }
        } else {
            activity.showMessage("加入购物车失败");
        }
    }
}
