package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ScoreList;

import java.util.concurrent.Callable;

/**
 * Loads the next page of score records.
 */
class ScoreLoadTask implements Callable<ApiResponse<ScoreList>> {
	
	final ScoreActivity activity;

	ScoreLoadTask(final ScoreActivity ctx) {
		activity = ctx;
	}

	@Override
	public ApiResponse<ScoreList> call() throws Exception {
		return loadScores();
	}

	public ApiResponse<ScoreList> loadScores() throws Exception {
		// moveToNextPage advances the pager each time the task runs.
		ApiResponse<ScoreList> response = new UserService(activity.context).fetchIntegralPage(activity.scorePager.moveToNextPage());
		// A failed request comes back as null; the page is then asked for again next time.
		if (response == null) {
			activity.scorePager.setPage(activity.scorePager.getPage() - 1);
		}
		return response;
	}

}
