/*
 * Shows a fixed notice that a store application is under review. onCreate sets the layout,
 * initData hides the done button and sets the review title, and clicks go straight to the base
 * class.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;

import com.evdevia.caigou.R;
import com.evdevia.caigou.ui.base.MasterActivity;

/**
 * 申请店铺成功
 */
public class ApplyStoreSuccessActivity extends MasterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_apply_store_success);

        initViews();
        initData();
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initData() {
        super.initData();

        getDoneButton().setVisibility(View.GONE);
        setTitle(R.string.apply_store_auditing_title);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

}
