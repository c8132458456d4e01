package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CartItem2;

import java.util.List;

/**
 * Handles the cart drop result on the UI thread.
 */
class CartLoadCallback implements Callback<ApiResponse<List<CartItem2>>> {
    final V2_CartActivity activity;

    CartLoadCallback(V2_CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<List<CartItem2>> result) {
        // Statuses other than FAIL and SUCCESS are ignored, with no toast and no refresh.
        switch (result.getStatus()) {
            case FAIL:
                activity.showMessage(result.getMessage());
                break;
            case SUCCESS:
                // A successful drop triggers a full cart refetch rather than using the returned
                // list.
                activity.fetchCart(true);
                break;
        }
    }
}
