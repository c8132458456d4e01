/*
 * Settings screen that hosts MoreFragment inside llSetting beneath the master activity's title
 * bar. onCreate sets the content, binds llSetting, then initViews sets the title, hides the done
 * button and adds the fragment.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;

import com.evdevia.caigou.R;
import com.evdevia.caigou.ui.base.MasterFragmentActivity;
import com.evdevia.caigou.ui.home.MoreFragment;

public class SettingActivity extends MasterFragmentActivity {
    //views
    private RelativeLayout  settingLayout;

    /**
     * onCreate
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_setting);
        context = this;

        findViews();
        initViews();
    }

    public void findViews() {
        settingLayout=(RelativeLayout) findViewById(R.id.llSetting);
        // Clicks on the container go to this activity's inherited click handler.
        settingLayout.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle(R.string.more_title);
        // INVISIBLE hides the button but keeps its space in the bar.
        getDoneButton().setVisibility(View.INVISIBLE);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Added only when llSetting does not already hold a restored MoreFragment.
        if (fm.findFragmentById(R.id.llSetting) == null) {
            transaction.add(R.id.llSetting, MoreFragment.newInstance());
            // The transaction is committed only on the branch that added the fragment.
            transaction.commit();
        }
    }
}
