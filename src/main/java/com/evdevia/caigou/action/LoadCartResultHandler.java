/*
 * On a successful cart query, stores data.cart.number as the cart count in BaseApplication and
 * posts a Message to CartManager's handler when one is set. Any other status changes nothing.
 */
package com.evdevia.caigou.action;

import android.os.Message;

import com.evdevia.caigou.BaseApplication;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CartResponse;

/**
 * Stores the cart item count in the application and notifies the manager's handler.
 */
class LoadCartResultHandler implements Callback<ApiResponse<CartResponse>> {
    final CartManager owner;

    LoadCartResultHandler(CartManager cartmanager) {
        owner = cartmanager;
    }

    @Override
    public void onResult(ApiResponse<CartResponse> result) {
        switch (result.getStatus()) {
            // Assumes data and its cart are non-null on success; the application context must be a
            // BaseApplication.
            case SUCCESS:
                ((BaseApplication) owner.context.getApplicationContext())
                        .setCartCount(result.getData().getCart().getNumber());
                // The message carries Boolean.TRUE in obj and no what code, so receivers can only
                // tell it apart by obj.
                if (owner.handler != null) {
                    Message message = new Message();
                    message.obj = Boolean.valueOf(true);
                    owner.handler.sendMessage(message);
                }
                break;
            // Failures and NOT_LOGIN leave the stored count unchanged and send no message.
            default:
                break;
        }
    }
}
