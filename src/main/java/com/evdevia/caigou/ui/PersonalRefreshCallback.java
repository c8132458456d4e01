/*
 * Success callback that re-runs PersonalActivity.initData once the Void refresh result arrives.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class PersonalRefreshCallback implements Callback<Void> {
	
	final PersonalActivity activity;

	PersonalRefreshCallback(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Void data) {
		activity.initData();
	}

}
