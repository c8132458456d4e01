/*
 * Failure callback for RegionSelectionActivity that hides the loading indicator and logs the
 * exception's localized message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class RegionListErrorHandler implements Callback<Exception> {

	final RegionSelectionActivity activity;

	RegionListErrorHandler(RegionSelectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception ex) {
		activity.hideLoading();
		Logger.log(ex.getLocalizedMessage());
	}
}
