/*
 * Error callback for the goods search: stops both the header and footer refresh, hides loading,
 * and prints and logs the exception.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class FiltrateGoodsErrorCallback implements Callback<Exception> {

	final FiltrateGoodsActivity activity;

	FiltrateGoodsErrorCallback(FiltrateGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception result) {
		activity.goodsListView.finishHeaderRefresh();
		activity.goodsListView.finishFooterRefresh();
		activity.hideLoading();
		result.printStackTrace();
		Logger.log(result.toString());
	}
}
