/*
 * Handles the add-to-cart result for a list screen. FAIL shows the server message and redraws the
 * adapter. SUCCESS reloads the cart through CartManager and reports true to the optional
 * CartUpdateListener.
 */
package com.evdevia.caigou.action;

import android.widget.BaseAdapter;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.listener.CartUpdateListener;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;
import com.evdevia.caigou.ui.base.BaseActivityView;

/**
 * Refreshes the cart after a successful add and notifies the listener; shows the message on failure.
 */
class CartAddCallbackHandler implements Callback<ApiResponse<GoodsList>> {
    private final BaseAdapter adapter;
    private final CartUpdateListener callback;
    final CartManager owner;

    CartAddCallbackHandler(CartManager cartmanager, BaseAdapter baseadapter, CartUpdateListener cartupdatelistener) {
        owner = cartmanager;
        adapter = baseadapter;
        callback = cartupdatelistener;
    }

    @Override
    public void onResult(ApiResponse<GoodsList> result) {
        switch (result.getStatus()) {
            // The list is redrawn on failure too, so rows show the adapter's current data again.
            case FAIL:
                ((BaseActivityView) owner.context).showMessage(result.getMessage());
                adapter.notifyDataSetChanged();
                break;

            // refreshCart() runs before the listener, and a null listener is skipped.
            case SUCCESS:
                owner.refreshCart();
                if (callback != null) {
                    callback.onToggle(true);
                }
                break;
            // NOT_LOGIN and any other status fall through here and do nothing.
            default:
                break;

        }
    }
}
