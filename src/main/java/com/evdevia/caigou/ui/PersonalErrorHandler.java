/*
 * Failure callback for PersonalActivity whose onResult receives the exception and takes no action.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class PersonalErrorHandler implements Callback<Exception> {
	
	final PersonalActivity activity;

	PersonalErrorHandler(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Exception ex) {}

}
