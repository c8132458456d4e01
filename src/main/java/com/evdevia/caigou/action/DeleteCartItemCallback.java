/*
 * Handles the server's answer to a cart-item delete. On SUCCESS it shows the message, reloads the
 * cart through CartManager.refreshCart and tells the optional listener. On FAIL it shows the
 * message and redraws the adapter. Any other status is ignored.
 */
package com.evdevia.caigou.action;

import android.widget.BaseAdapter;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.listener.CartRefreshListener;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;
import com.evdevia.caigou.ui.base.BaseActivityView;

class DeleteCartItemCallback implements Callback<ApiResponse<GoodsList>> {
    final CartManager manager;
    private final BaseAdapter adapter;
    private final CartRefreshListener callback;

    DeleteCartItemCallback(CartManager manager, BaseAdapter adapter, CartRefreshListener callback) {
        this.manager = manager;
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiResponse<GoodsList> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                ((BaseActivityView) manager.context).showMessage(result.getMessage());
                manager.refreshCart();
                if (this.callback != null) {
                    callback.onCartRefresh(true);
                }
                break;
            case FAIL:
                ((BaseActivityView) manager.context).showMessage(result.getMessage());
                // The adapter is dereferenced only on this branch, so a null adapter matters only
                // when the server reports FAIL.
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
