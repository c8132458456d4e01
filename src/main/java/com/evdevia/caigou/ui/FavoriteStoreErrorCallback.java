/*
 * Receives the exception from a failed favourite-store load and does nothing with it.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class FavoriteStoreErrorCallback implements Callback<Exception> {

	final FavoriteStoreActivity activity;

	FavoriteStoreErrorCallback(FavoriteStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception result) {
	}
}
