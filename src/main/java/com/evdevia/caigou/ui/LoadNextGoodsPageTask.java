/*
 * Advances searchParams by one page, runs the goods search and stores the result in
 * activity.listResult instead of returning it.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.GoodsApi2;

import java.util.concurrent.Callable;

class LoadNextGoodsPageTask implements Callable {
    final GoodsManagementFragmentActivity activity;

    LoadNextGoodsPageTask(GoodsManagementFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return loadNextGoodsPage();
    }

    public Void loadNextGoodsPage() throws Exception {
        // The increment happens before the search, so page 0 fetches page 1, and a search that
        // throws still leaves the page advanced.
        activity.searchParams.setPage(1 + activity.searchParams.getPage());
        activity.listResult = (new GoodsApi2(activity.context)).searchGoods(activity.searchParams);
        return null;
    }
}
