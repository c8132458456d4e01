/*
 * A Callable that runs PersonalActivity.onDataLoaded inside call() and returns null, the only
 * value a Void result can hold.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

class PersonalRefreshTask implements Callable<Void> {
	
	final PersonalActivity activity;

	PersonalRefreshTask(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public Void call() throws Exception {
		return refreshPersonal();
	}

	public Void refreshPersonal() throws Exception {
		activity.onDataLoaded();
		return null;
	}

}
