/*
 * Checks the response in activity.cartResource after a cart update: SUCCESS reloads the cart with
 * loadCartData(true), FAIL shows the server message, null shows a fixed failure toast, and
 * anything else is ignored.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

class CartUpdateCallback implements Callback<Void> {
    final CartActivity activity;

    CartUpdateCallback(final CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Void result) {
        if (activity.cartResource != null) {
            switch (activity.cartResource.getStatus()) {
                case FAIL:
                    ToastUtil.show(activity.context, activity.cartResource.getMessage());
                    break;
                case SUCCESS:
                    activity.loadCartData(true);
                    break;
                default:
                    break;
            }
        } else {
            ToastUtil.show(activity, "修改失败");
        }
    }
}
