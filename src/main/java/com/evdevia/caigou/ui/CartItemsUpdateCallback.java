/*
 * Reacts to a cart change whose ApiResponse was left in slot 0 of a shared list. On SUCCESS it
 * reloads the cart, and on FAIL it toasts the server message.
 */
package com.evdevia.caigou.ui;

import java.util.List;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.task.Callback;

class CartItemsUpdateCallback implements Callback<Void> {
    final CartActivity activity;
    private final List resultHolder;

    CartItemsUpdateCallback(final CartActivity activity, final List resultHolder) {
        this.activity = activity;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onResult(final Void result) {
        // A null slot 0 ends in a fixed failure toast. The list must hold at least one element, or
        // get(0) throws.
        if (this.resultHolder.get(0) != null) {
            switch (((ApiResponse) this.resultHolder.get(0)).getStatus()) {
                case FAIL:
                    ToastUtil.show(activity.context, ((ApiResponse) this.resultHolder.get(0))
                            .getMessage());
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
