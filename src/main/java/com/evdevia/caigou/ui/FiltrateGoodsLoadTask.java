package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.GoodsApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

import java.util.concurrent.Callable;

/**
 * Each call fetches exactly one further page.
 */
class FiltrateGoodsLoadTask implements Callable {

	final FiltrateGoodsActivity activity;

	FiltrateGoodsLoadTask(FiltrateGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public Object call() throws Exception {
		return loadNextPage();
	}

	public ApiResponse<GoodsList> loadNextPage() throws Exception {
		// moveToNextPage advances the page before the query runs, so a null response must step it
		// back by one.
		ApiResponse<GoodsList> response = new GoodsApi(activity.context).queryGoods(activity.searchCondition
				.moveToNextPage());
		// A failed request comes back as null; the page is then asked for again next time.
		if (response == null) {
			activity.searchCondition.setPage(activity.searchCondition.getPage() - 1);
		}
		return response;
	}
}
