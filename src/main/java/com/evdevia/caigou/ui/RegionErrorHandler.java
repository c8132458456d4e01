/*
 * Failure callback for RegionSelectionActivity that only logs the exception's toString, with no
 * change to the screen.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class RegionErrorHandler implements Callback<Exception> {

	final RegionSelectionActivity activity;

	RegionErrorHandler(RegionSelectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception ex) {
		Logger.log(ex.toString());
	}
}
