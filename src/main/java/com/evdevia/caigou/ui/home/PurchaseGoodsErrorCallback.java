/*
 * Error path of a goods page load: stops both the refresh and load-more indicators, returns the
 * fragment to its content view and logs the exception's toString text.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

class PurchaseGoodsErrorCallback implements Callback<Exception> {
    final PurchaseFragment fragment;

    PurchaseGoodsErrorCallback(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Exception e) {
        fragment.goodsListView.stopRefresh();
        fragment.goodsListView.stopLoadMore();
        fragment.showContent();
        Logger.error(e.toString());
    }
}
