/*
 * Runs the activity's loadMore() as a Callable and returns null, since the loaded data stays on
 * the activity rather than in the task result.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

class FavoriteStoreLoadTask implements Callable {

	final FavoriteStoreActivity activity;

	FavoriteStoreLoadTask(FavoriteStoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public Object call() throws Exception {
		return loadFavorites();
	}

	public Void loadFavorites() throws Exception {
		activity.loadMore();
		return null;
	}
}
