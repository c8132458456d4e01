/*
 * Handles the reply to a cart update: a null response shows a fixed failure message, failure shows
 * the server message, and success fetches the whole cart again through fetchCart(true).
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CartItem2;

import java.util.List;

class CartUpdateCallback2 implements Callback<ApiResponse<List<CartItem2>>> {
    final V2_CartActivity activity;

    CartUpdateCallback2(V2_CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<List<CartItem2>> result) {
        // This callback accepts a null response and reports it as a failed change instead of
        // reading a status from it.
        if (result != null) {
            switch (result.getStatus()) {
                case FAIL:
                    activity.showMessage(result.getMessage());
                    break;
                case SUCCESS:
                    // 修改成功后, 重新刷新点购物车
                    activity.fetchCart(true);
                    break;
            }
        } else {
            activity.showMessage("修改失败");
        }
    }
}
