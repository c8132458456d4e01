/*
 * Shows the shopping cart as an expandable list grouped by store. Each time the screen resumes it
 * either starts an async cart fetch or, when AppConstants.IS_DEBUG is false, shows the login
 * prompt instead. refreshCart works from the stores held in cartStores: it switches between the
 * empty and filled layouts and rebuilds the list. Quantity changes from the adapter become an
 * update or a delete request, and a store's settle action opens that store's order page. The first
 * visible row is saved while scrolling so a rebuilt list reopens at the same place.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.CartExpandableAdapter;
import com.evdevia.caigou.adapter.CartGoodsAdapter;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.listener.OnCartGoodsChangeListener;
import com.evdevia.caigou.model.CartGoods;
import com.evdevia.caigou.model.CartItem2;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class V2_CartActivity extends MasterActivity implements AbsListView.OnScrollListener,
        ExpandableListView.OnGroupClickListener, CartGoodsAdapter.OnQuantityChangeListener, OnCartGoodsChangeListener {
    private LinearLayout emptyLayout;
    private LinearLayout existsLayout;
    private LinearLayout unLoginLayout;
    private ExpandableListView goodsListView;
    private Button marketButton;
    private Button loginButton;

    /**
     * The only assignment here is in refreshCart when the cart turns out empty. Otherwise it must
     * hold the stores before refreshCart runs.
     */
    List<CartItem2> cartStores;
    private CartExpandableAdapter cartAdapter;
    /**
     * The first visible flat row, saved when scrolling stops and restored after each rebuild.
     */
    private int scrollPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.v2_activity_cart);
        logTag = V2_CartActivity.class.getSimpleName();
        context = this;

        initViews();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A loading indicator is shown on every resume. refreshCart hides it again, and so does
        // the not-logged-in branch.
        showLoading();

        // The cart is fetched only when IS_DEBUG is true. Otherwise the login layout replaces both
        // cart layouts.
        if (AppConstants.IS_DEBUG) {
            fetchCart(false);
            unLoginLayout.setVisibility(View.GONE);

        } else {
            unLoginLayout.setVisibility(View.VISIBLE);
            existsLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);

            hideLoading();
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        emptyLayout = (LinearLayout) findViewById(R.id.llEmpty);
        existsLayout = (LinearLayout) findViewById(R.id.llExists);
        unLoginLayout = (LinearLayout) findViewById(R.id.llUnLogin);

        marketButton = (Button) findViewById(R.id.btMarket);
        marketButton.setOnClickListener(this);

        loginButton = (Button) findViewById(R.id.btLogin);
        loginButton.setOnClickListener(this);

        goodsListView = (ExpandableListView) findViewById(R.id.elvGoods);
        // There is no group arrow because the groups stay expanded and cannot be collapsed.
        goodsListView.setGroupIndicator(null);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(R.string.cart_title);
        getDoneButton().setImageResource(R.drawable.icon_white_home);
        // When the activity is embedded in a parent activity, such as a tab host, the back and
        // home buttons are hidden.
        if (getParent() != null) {
            getBackButton().setVisibility(View.GONE);
            getDoneButton().setVisibility(View.GONE);
        }
        showLoading();
    }

    /**
     * Does nothing when the home icon is tapped.
     */
    @Override
    public void onDoneClick() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only the login button is handled here. The market button falls through to the default
        // branch.
        switch (v.getId()) {
            case R.id.btLogin:
                startPage(V2_LoginActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the whole list from cartStores, and hides the loading indicator in both branches.
     */
    final void refreshCart() {
        cartAdapter = new CartExpandableAdapter(context, cartStores);
        if (cartStores == null || cartStores.size() <= 0) {
            existsLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);

            cartStores = new ArrayList<>();
            cartAdapter.notifyDataSetChanged();

        } else {
            existsLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            // each store group gets an extra empty row at its end
            for (int i = 0; i < cartStores.size(); i++) {
                CartItem2 store = cartStores.get(i);
                store.getGoods().add(new CartGoods());
            }
            cartAdapter.setSettleListener((OnCartGoodsChangeListener) this);
            cartAdapter.setQuantityListener((CartGoodsAdapter.OnQuantityChangeListener) this);

            goodsListView.setAdapter(cartAdapter);
            goodsListView.setOnGroupClickListener(this);
            goodsListView.setOnScrollListener(this);

            // Every group is expanded after the adapter is set, so all stores show their goods at
            // once.
            for (int i = 0; i < cartAdapter.getGroupCount(); i++) {
                goodsListView.expandGroup(i);
            }

            // The position is restored only after expansion, because the saved index counts rows
            // of the expanded list.
            goodsListView.setSelection(scrollPosition);
        }

        hideLoading();
    }

    @Override
    public void openStoreOrder(CartItem2 cartItem) {
        Bundle bundle = new Bundle();
        bundle.putString("storeId", String.valueOf(cartItem.getStore_id()));
        startPageWithExtras(OrderActivity.class, bundle);
    }

    @Override
    public void onQuantityChanged(CartGoods goods, int quantity) {
        // A quantity below 1 comes from the delete button or from minus at 1.
        if (quantity < 1) {
            deleteGoods(goods);
        } else {
            updateGoods(goods);
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        // Returning true consumes the click, so tapping a store header never collapses it.
        return true;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Only the idle state is recorded, so the position is saved once per scroll.
        if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            scrollPosition = goodsListView.getFirstVisiblePosition();
        }
    }

    /**
     * needShowDialog decides whether runAsync shows the progress text. onResume passes false and
     * relies on its own loading view.
     */
    void fetchCart(boolean needShowDialog) {
        runAsync(
                new CartListCallable(V2_CartActivity.this),
                new CartListCallback(this),
                new CartErrorCallback(V2_CartActivity.this), needShowDialog,
                "加载中...");
    }

    /**
     * Only the goods object is sent. The quantity argument that onQuantityChanged received is not
     * forwarded.
     */
    private void updateGoods(CartGoods goods) {
        runAsync(
                new CartUpdateCallable(this, goods),
                new CartUpdateCallback2(this),
                new CartUpdateErrorCallback2(this), true,
                "修改中...");
    }

    /**
     * Deletion runs through its own task and callbacks, with a progress dialog shown.
     */
    private void deleteGoods(CartGoods good) {
        runAsync(
                new CartLoadTask(this, good),
                new CartLoadCallback(this),
                new CartLoadErrorCallback(this), true,
                "删除中...");
    }
}
