/*
 * Applies a cart-list response to V2_CartActivity: on failure it hides the loading indicator and
 * shows the server-busy string; on success it stores the returned list in cartStores and calls
 * refreshCart.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CartItem2;

import java.util.List;

class CartListCallback implements Callback<ApiResponse<List<CartItem2>>> {
    final V2_CartActivity activity;

    CartListCallback(V2_CartActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(ApiResponse<List<CartItem2>> response) {
        // Any other status, NOT_LOGIN among them, leaves the screen unchanged, and the loading
        // indicator is not hidden for it.
        switch (response.getStatus()) {
            case FAIL:
                activity.hideLoading();
                activity.showMessage(R.string.server_busy);
                break;
            case SUCCESS:
                activity.cartStores = response.getData();
                activity.refreshCart();
                break;
        }
    }
}
