package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.GoodsApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

import java.util.concurrent.Callable;

class IndexGoodsTask implements Callable {
    final IndexFragment fragment;

    IndexGoodsTask(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override
    public Object call() throws Exception {
        return loadNextGoodsPage();
    }

    public ApiResponse<GoodsList> loadNextGoodsPage() throws Exception {
        // moveToNextPage advances goodsQuery before the request, so each call fetches the
        // following page.
        return (new GoodsApi(fragment.context)).queryGoodsPage(fragment.goodsQuery.moveToNextPage());
    }
}
