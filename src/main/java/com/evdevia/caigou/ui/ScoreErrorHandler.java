/*
 * Failure callback for ScoreActivity that logs the exception's localized message and then hides
 * the loading indicator.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class ScoreErrorHandler implements Callback<Exception> {
	
	final ScoreActivity activity;

	ScoreErrorHandler(ScoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception ex) {
		Logger.log(ex.getLocalizedMessage());
		activity.hideLoading();
	}

}
