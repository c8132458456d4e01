/*
 * Keeps one process-wide list of activities that callers add with push and take out with remove;
 * exitApp finishes each one not already finishing and then empties the list.
 */
package com.evdevia.caigou;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, so that exiting can close them all.
 */
public class ActivityStack {

	private static final ActivityStack instance = new ActivityStack();

	private final List<Activity> activities = new ArrayList<Activity>();

	public static ActivityStack getInstance() {
		return instance;
	}

	/**
	 * Duplicates are kept, and remove takes out only the first match.
	 */
	public void push(Activity activity) {
		activities.add(activity);
	}

	public void remove(Activity activity) {
		activities.remove(activity);
	}

	/** 退出应用: 关闭所有界面 */
	public void exitApp(Context context) {
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		// Clearing drops every reference, so the static instance holds no finished activity.
		activities.clear();
	}
}
