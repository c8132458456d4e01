/*
 * Shows the about layout inside MasterActivity's frame, titled from about_title and with the done
 * button hidden.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;

import com.evdevia.caigou.R;
import com.evdevia.caigou.ui.base.MasterActivity;

public class AboutActivity extends MasterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_about);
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
        // 设置标题
        setTitle(R.string.about_title);
        // INVISIBLE keeps the button's space, so the title bar layout does not shift.
        getDoneButton().setVisibility(View.INVISIBLE);
    }
}
