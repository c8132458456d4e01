/*
 * Applies a page of goods search results to the list. SUCCESS updates the pager, replaces or adds
 * to goodsList, and shows the list or the empty layout; FAIL hides loading and shows the message.
 * Every status then ends both refresh indicators and sets whether more pages exist.
 */
package com.evdevia.caigou.ui;

import android.view.View;

import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

class FiltrateGoodsResultCallback implements Callback<ApiResponse<GoodsList>> {

	final FiltrateGoodsActivity activity;

	FiltrateGoodsResultCallback(FiltrateGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(ApiResponse<GoodsList> result) {
		switch (result.getStatus()) {
			case SUCCESS:
				activity.hideLoading();
				activity.goodsFilter = result.getData().getPager();
				// A first page replaces the list, and later pages are appended, so going back to
				// page one does not keep old rows.
				if (activity.goodsFilter.isFirstPage()) {
					activity.goodsList.clear();
				}
				activity.goodsList.addAll(result.getData().getGoods_list());
				activity.goodsAdapter.notifyDataSetChanged();
				// The check is on the whole list, not this page: an empty third page after two
				// full pages still shows the list.
				if (activity.goodsList.size() > 0) {
					activity.emptyLayout.setVisibility(View.GONE);
					activity.goodsListView.setVisibility(View.VISIBLE);
				} else {
					activity.emptyLayout.setVisibility(View.VISIBLE);
					activity.goodsListView.setVisibility(View.GONE);
				}
				AppConstants.enablePush = false;
				break;
			case FAIL:
				activity.hideLoading();
				activity.showMessage(result.getMessage());
				break;
		}

		// This runs for every status, not only SUCCESS and FAIL, so the refresh indicators always
		// stop.
		activity.goodsListView.finishHeaderRefresh();
		activity.goodsListView.finishFooterRefresh();
		// When no pager has arrived yet, goodsFilter is null and more pages are allowed, so the
		// next load can still run.
		if (activity.goodsFilter != null && activity.goodsFilter.isLastPage()) {
			activity.goodsListView.setHasMore(false);
		} else {
			activity.goodsListView.setHasMore(true);
		}
	}
}
