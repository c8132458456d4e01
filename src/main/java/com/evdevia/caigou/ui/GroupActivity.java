/*
 * Reuses the purchase layout as a plain container: the done button is hidden and a GroupFragment
 * goes into R.id.llSetting.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;

import com.evdevia.caigou.R;
import com.evdevia.caigou.ui.base.MasterFragmentActivity;
import com.evdevia.caigou.ui.home.GroupFragment;

/**
 * Holds GroupFragment, as PurchaseActivity holds PurchaseFragment.
 */
public class GroupActivity extends MasterFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addContent(R.layout.activity_purchase);
        context = this;
        initViews();
        getDoneButton().setVisibility(View.GONE);
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.llSetting, GroupFragment.newInstance()).commit();
        }
    }
}
