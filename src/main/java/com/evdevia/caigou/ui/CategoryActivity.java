/*
 * Sets up the category navigation screen: it installs its layout, sets a fixed title in
 * onResumeView, and leaves initViews empty.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import com.evdevia.caigou.R;
import com.evdevia.caigou.ui.base.MasterActivity;

public class CategoryActivity extends MasterActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentLayout(R.layout.activity_category);
		initViews();
		onResumeView();
	}

	/**
	 * Returns false for every key without calling the superclass, so MasterActivity's onKeyDown is
	 * bypassed here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void initViews() {

	}

	@Override
	public void onResumeView() {
		setTitle("类目导航");
	}

}
