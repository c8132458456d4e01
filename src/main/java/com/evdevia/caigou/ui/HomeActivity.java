/*
 * Hosts five tab fragments under a RadioGroup. Checking a button maps its id to an index in TABS,
 * and showTab hides all other fragments and shows that one. Each fragment is created the first
 * time its tab is shown and is added with its index as its tag. onCreate uses those tags to
 * recover the fragments after recreation. The "index" extra, read in onCreate and onNewIntent,
 * picks the tab by checking its button, which goes through onCheckedChanged. Pressing back opens a
 * confirm dialog instead of leaving at once.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evdevia.caigou.R;
import com.evdevia.caigou.action.CartManager;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.ui.base.BaseFragmentActivity;
import com.evdevia.caigou.ui.home.CartFragment;
import com.evdevia.caigou.ui.home.CenterFragment;
import com.evdevia.caigou.ui.home.IndexFragment;
import com.evdevia.caigou.ui.home.OperationFragment;
import com.evdevia.caigou.ui.home.QuickOrderFragment;
import com.evdevia.caigou.widgets.BadgeView;

/**
 * 首页: 底部五个标签 (首页, 采购, 快速下单, 购物车, 我的); extra "index" 选择标签.
 */
public class HomeActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Array order sets the tab index used by createTab and by the "index" extra; for example, 3
     * selects rbCart and so CartFragment.
     */
    private static final int[] TABS = { R.id.rbIndex, R.id.rbPurchase, R.id.rbGroup, R.id.rbCart, R.id.rbCenter };

    private final Fragment[] fragments = new Fragment[TABS.length];
    private RadioGroup tabGroup;
    /**
     * Starts at -1 so that the first showTab call never returns early.
     */
    private int currentTab = -1;
    /**
     * Anchored to the cart tab button; package-visible so helper classes built with this activity
     * can reach it.
     */
    BadgeView badge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tabGroup = (RadioGroup) findViewById(R.id.rgTabs);
        tabGroup.setOnCheckedChangeListener(this);
        badge = new BadgeView(this, findViewById(R.id.rbCart));
        // Tabs that the system restored after a recreation are taken back by their tags.
        for (int i = 0; i < TABS.length; i++) {
            // Gives null for any tab never shown before recreation; showTab creates that tab on
            // first use.
            fragments[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
        }
        // The shared cart manager's handler is replaced on every onCreate and points to this
        // instance.
        CartManager.getInstance(this).handler = new HomeMessageHandler(this);
        com.umeng.update.c.a(new UpdateListener(this));
        selectTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectTab(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart is refreshed on resume only when AppConstants.IS_DEBUG is true.
        if (AppConstants.IS_DEBUG) {
            CartManager.getInstance(this).refreshCart();
        }
    }

    private void selectTab(Intent intent) {
        ((RadioButton) findViewById(TABS[intent.getIntExtra("index", 0)])).setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == checkedId) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        // Re-showing the current tab would only hide it and show it again, so that transaction is
        // skipped.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every existing fragment, the target included; the target is then shown or added.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            // The tag is the index as a string, matching the lookup in onCreate.
            transaction.add(R.id.flContent, fragments[index], String.valueOf(index));
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        currentTab = index;
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 1:
                return new OperationFragment();
            case 2:
                return new QuickOrderFragment();
            case 3:
                return new CartFragment();
            case 4:
                return new CenterFragment();
            // Covers index 0, the home tab, and any other unmatched index.
            default:
                return new IndexFragment();
        }
    }

    @Override
    public void onBackPressed() {
        DialogUtils.showOkCancelDialogRes(this, R.string.alert_msg_title, R.string.confirm_exit,
                new ClearCacheListener(this), new CancelListener(this));
    }
}
