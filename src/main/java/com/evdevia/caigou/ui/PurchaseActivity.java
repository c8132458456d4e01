/*
 * Hosts PurchaseFragment inside the llSetting container of its own layout, with the done button
 * hidden. Clicks on the container go to this activity's onClick.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;

import com.evdevia.caigou.R;
import com.evdevia.caigou.ui.base.MasterFragmentActivity;
import com.evdevia.caigou.ui.home.PurchaseFragment;

public class PurchaseActivity extends MasterFragmentActivity {

    private RelativeLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be added before initViews looks up llSetting.
        addContent(R.layout.activity_purchase);
        context = this;
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        super.initViews();
        container = (RelativeLayout) findViewById(R.id.llSetting);
        container.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        getDoneButton().setVisibility(View.GONE);
        // The transaction is always opened, but it is committed only when a fragment is added.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Added only when llSetting does not already hold a restored PurchaseFragment.
        if (getSupportFragmentManager().findFragmentById(R.id.llSetting) == null) {
            ft.add(R.id.llSetting, PurchaseFragment.newInstance());
            ft.commit();
        }
    }

}
