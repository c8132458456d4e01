/*
 * Acts on the response a cart task left in activity.cartResource: SUCCESS reloads the cart via
 * loadCartData(true), FAIL toasts the server message, a null response toasts a fixed failure text,
 * and other statuses do nothing.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

class CartQuantityUpdateCallback implements Callback<Void> {
    final CartActivity activity;

    CartQuantityUpdateCallback(final CartActivity activity) {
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
