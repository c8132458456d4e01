/*
 * A bare activity on BaseActivity: onCreate only calls the superclass, and initViews and
 * onResumeView do nothing.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;

import com.evdevia.caigou.ui.base.BaseActivity;

public class ModelActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onResumeView() {

    }
}
