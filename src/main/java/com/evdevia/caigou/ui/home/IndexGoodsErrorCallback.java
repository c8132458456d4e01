package com.evdevia.caigou.ui.home;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class IndexGoodsErrorCallback implements Callback<Exception> {
    final IndexFragment fragment;

    IndexGoodsErrorCallback(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override
    public void onResult(Exception exception) {
        // Ends both list indicators before showing content, so the list is not stuck refreshing.
        fragment.goodsListView.onRefreshComplete();
        fragment.goodsListView.onLoadMoreComplete();
        fragment.showContent();
        Logger.error(exception.toString());
    }
}
