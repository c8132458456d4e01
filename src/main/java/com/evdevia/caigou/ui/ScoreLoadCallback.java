/*
 * Applies a page of score records to ScoreActivity. SUCCESS sets the total score and page info;
 * the first page clears the list, and later pages append, so two pages of 10 give 20 rows. After
 * any status both list indicators stop, and the last page disables loading more.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ScoreList;

class ScoreLoadCallback implements Callback<ApiResponse<ScoreList>> {

	final ScoreActivity activity;

	ScoreLoadCallback(ScoreActivity activity2) {
		activity = activity2;
	}

	@Override
	public void onResult(ApiResponse<ScoreList> data) {
		switch (data.getStatus()) {
		case SUCCESS:
			activity.totalScoreText.setText(data.getData().getTotal_score());
			activity.pageInfo = data.getData().getPageInfo();
			if (activity.pageInfo.isFirstPage()) {
				activity.scoreItems.clear();
			}
			activity.scoreItems.addAll(data.getData().getScores());
			activity.scoreAdapter.notifyDataSetChanged();
			break;
		case FAIL:
			activity.showMessage(data.getMessage());
			break;
		}

		activity.scoreListView.stopRefresh();
		activity.scoreListView.stopLoadMore();
		// This reads pageInfo even after a failure, so it is skipped until a page has set it.
		if (activity.pageInfo != null && activity.pageInfo.isLastPage()) {
			activity.scoreListView.setHasMore(false);
		}
	}
}
