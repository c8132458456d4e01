package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.GoodsApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

import java.util.concurrent.Callable;

class FiltrateGoodsLoadTask implements Callable {

	final FiltrateGoodsActivity activity;

	FiltrateGoodsLoadTask(FiltrateGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public Object call() throws Exception {
		return loadNextPage();
	}

	/**
	 * Every run advances the page once; listeners call moveToFirstPage before loadGoods to restart
	 * paging.
	 */
	public ApiResponse<GoodsList> loadNextPage() throws Exception {
		return new GoodsApi(activity.context).queryGoods(activity.searchCondition
				.moveToNextPage());
	}
}
