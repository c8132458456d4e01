/*
 * Applies a cart summary response to a CartFragment. A failed status shows the server message. A
 * successful one replaces the fragment's cart list, switches between the list and the empty view,
 * sets the total text and refreshes both adapters. Every status ends by stopping the list's
 * pull-to-refresh indicator, so it stops even after a failure.
 */
package com.evdevia.caigou.ui.home;

import android.view.View;

import com.evdevia.caigou.BaseApplication;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.action.CartManager;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

class CartCallback implements Callback<ApiResponse<GoodsList>> {
    final CartFragment fragment;

    CartCallback(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse<GoodsList> data) {
        switch (data.getStatus()) {
            case FAIL:
                fragment.showMessage(data.getMessage());
                break;
            case SUCCESS:
                AppConstants.enableCache = false;
                fragment.cartItems.clear();
                fragment.cartItems.addAll(data.getData().getGoods_list());
                if (fragment.cartItems.size() > 0) {
                    fragment.editToggle.setVisibility(View.VISIBLE);
                    fragment.emptyLayout.setVisibility(View.GONE);
                    fragment.cartListView.setVisibility(View.VISIBLE);
                    // The settle bar is only shown here, never hidden, when the list has items;
                    // with the edit toggle unchecked the bar keeps whatever visibility it already
                    // had.
                    if (fragment.editToggle.isChecked()) {
                        fragment.settleLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.editToggle.setVisibility(View.INVISIBLE);
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                    fragment.cartListView.setVisibility(View.GONE);
                    fragment.settleLayout.setVisibility(View.GONE);
                    // An empty server cart while the application still counts items, say 2,
                    // triggers a CartManager refresh; with a count of 0 nothing more happens.
                    if (((BaseApplication) fragment.getActivity().getApplicationContext()).getCartCount() > 0) {
                        CartManager.getInstance(fragment.context).refreshCart();
                    }
                }
                fragment.sumTextView.setText(data.getData().getTotal().getFormated_goods_price());
                fragment.cartAdapter.notifyDataSetChanged();
                fragment.editAdapter.notifyDataSetChanged();
                fragment.hideLoading();
                break;
        }
        fragment.cartListView.stopRefresh();
    }
}
