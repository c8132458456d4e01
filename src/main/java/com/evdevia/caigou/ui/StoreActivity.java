package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;

import com.evdevia.caigou.R;
import com.evdevia.caigou.ui.base.MasterFragmentActivity;
import com.evdevia.caigou.ui.home.StoreFragment;

/**
 * Holds StoreFragment, as PurchaseActivity holds PurchaseFragment.
 */
public class StoreActivity extends MasterFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addContent(R.layout.activity_purchase);
        context = this;
        initViews();
        getDoneButton().setVisibility(View.GONE);
        // Only on a first create. After a recreation the FragmentManager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.llSetting, StoreFragment.newInstance()).commit();
        }
    }
}
