/*
 * Shows the shopping cart grouped by store, and lets the user change item quantities, remove items
 * and pull to reload. Loads go through runAsync with helper objects built on this activity.
 * fetchCart stores the CartApi result in cartResource, and updateViews turns it into either the
 * store list or the empty layout. A quantity tap changes the CartGoods model first and then starts
 * an update run. At a quantity of one or less, the user is asked before the item is deleted.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galvetor.lib.util.Toaster;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.adapter.CartGoodsAdapter;
import com.evdevia.caigou.adapter.CartStoreAdapter;
import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.listener.ButtonActionListener;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CartGoods;
import com.evdevia.caigou.model.CartItem2;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.PullToRefreshView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 购物车界面
 */
public class CartActivity extends MasterActivity
implements CartGoodsAdapter.OnGoodsSelectListener, CartGoodsAdapter.OnGoodsClickListener, CartGoodsAdapter.OnQuantityChangeListener
, CartStoreAdapter.OnStoreClickListener, ButtonActionListener
, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

	private LinearLayout emptyLayout;
	private LinearLayout contentLayout;
	private LinearLayout loggedInLayout;
	private LinearLayout loggedOutLayout;
	private Button gotoMarketButton;
	private PullToRefreshView refreshView;
	private ListView goodsListView;
	private Button loginButton;
	
	/**
	 * Reset at the start of every updateViews, and set only from a successful response.
	 */
	private List<CartItem2> cartItems;

	/**
	 * Package-private; fetchCart writes it and updateViews reads it.
	 */
	ApiResponse<List<CartItem2>> cartResource;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_cart);
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	void loadCartData(boolean flag) {
		runAsync(new CartRefreshTask(this), new CartReloadCallback(this), new CartReloadErrorCallback(this), flag,
				getResources().getString(R.string.alert_msg_loading, true));
	}

	@Override
	public void initViews() {
		super.initViews();
		
		emptyLayout = (LinearLayout) findViewById(R.id.cart_linearlayout_goods_empty);
		contentLayout = (LinearLayout) findViewById(R.id.cart_linearlayout_goods_content);
		loggedInLayout = (LinearLayout) findViewById(R.id.llHasLogin);
		loggedOutLayout = (LinearLayout) findViewById(R.id.llUnLogin);
		
		gotoMarketButton = (Button) findViewById(R.id.cart_button_goto_market);
		gotoMarketButton.setOnClickListener(this);
		
		loginButton = (Button) findViewById(R.id.btLogin);
		loginButton.setOnClickListener(this);
		
		goodsListView = ((ListView) findViewById(R.id.lvGoods));
		refreshView = (PullToRefreshView) findViewById(R.id.cart_pull_refresh_view);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		refreshView.setLastUpdated(new Date().toLocaleString());
	
		titleView.setText("购物车");
		// When this screen is hosted inside a parent activity, the back and done buttons are
		// hidden. The home icon is set on the done button either way.
		if(getParent() != null){
			getBackButton().setVisibility(View.GONE);
			getDoneButton().setVisibility(View.GONE);
		}
		getDoneButton().setImageResource(R.drawable.icon_white_home);
	}

	final void fetchCart() {
		// Runs the cart query on the calling thread and keeps the whole response, not just its
		// data.
		cartResource = new CartApi(this).queryCartList();
	}

	public void updateViews() {
		// Because the list is cleared first, a failed, missing or other-status response ends in
		// the empty layout. For example, FAIL toasts the server message and then shows the empty
		// view, and SUCCESS with an empty list shows it too.
		cartItems = null;
		if(cartResource != null){
			switch (cartResource.getStatus()) {
			case FAIL:
				Toaster.showShort(context, cartResource.getMessage());
				break;
			case SUCCESS:
				cartItems = cartResource.getData();
				break;
			}
		}
		
		if (cartItems != null && cartItems.size() > 0) {
			contentLayout.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			
			// The adapter gets this activity for all four listener roles, so store taps, goods
			// selections, goods taps and quantity edits all come back here.
			CartStoreAdapter adapter = new CartStoreAdapter(this, cartItems);
			adapter.setStoreClickListener((CartStoreAdapter.OnStoreClickListener) this);
			adapter.setGoodsSelectListener((CartGoodsAdapter.OnGoodsSelectListener) this);
			adapter.setGoodsClickListener((CartGoodsAdapter.OnGoodsClickListener) this);
			adapter.setGoodsQuantityListener((CartGoodsAdapter.OnQuantityChangeListener) this);
			goodsListView.setAdapter(adapter);
		} else {
			contentLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	public void onCartCleared() {
	}

	@Override
	public void onClick(View v){
		super.onClick(v);
		switch (v.getId()) {
		case R.id.cart_button_goto_market:
			Toaster.showShort(this, "去市场");
			break;
		case R.id.btLogin:
			startPage(V2_LoginActivity.class);
			break;
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		loadCartData(true);
		// The pull indicator is closed right after the load starts, not when its result arrives.
		refreshView.onRefreshComplete();
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		loadCartData(true);
		refreshView.onRefreshComplete("更新于:" + new Date().toLocaleString());
	}

	@Override
	public void onStoreClick(CartItem2 store_item) {
		Bundle extras = new Bundle();
		extras.putInt("storeId", store_item.getStore_id());
		// The store id goes over as an int extra under "storeId".
		startPageWithExtras(OrderActivity.class, extras);
	}

	@Override
	public void onGoodsClick(final CartGoods goods) {
		// At a quantity of one or less, a confirm dialog asks whether to remove the item.
		// Otherwise the quantity drops by one (for example 3 becomes 2) and the new value is sent.
		if(goods.getQuantity()<=1){
			DialogUtils.showOkCancelDialog(this, "提示", "是否从购物车中删除" + goods.getGoods_name() + "?", 
					new CartDeleteConfirmListener(this, goods),
					new CartDialogDismissListener(this));
		}else{
			goods.setQuantity(goods.getQuantity()-1);
			updateGoodsQuantity(goods);
		}
	}

	@Override
	public void onGoodsSelected(CartGoods goods) {
		// Raises the quantity by one on the model before the update run starts.
		goods.setQuantity(goods.getQuantity()+1);
		updateGoodsQuantity(goods);
	}

	private void updateGoodsQuantity(CartGoods goods){
		runAsync(new CartQuantityUpdateTask(this, goods), new CartQuantityUpdateCallback(this), new CartQuantityErrorCallback(this), true, "修改中...");
	}

	final void removeGoods(CartGoods goods) {
		runAsync(new CartRecordUpdateTask(this, goods), new CartUpdateCallback(this), new CartUpdateErrorCallback(this), true, "删除中...");
	}

	@Override
	public void onQuantityChanged(CartGoods cartgoods, int new_quantity) {
		// No run starts when the new quantity equals the current one. The same new list goes to
		// both the task and the callback, and this run passes false where the other update runs
		// pass true.
		if(cartgoods.getQuantity() != new_quantity){
			final ArrayList<CartItem2> items = new ArrayList<CartItem2>();
			runAsync(new CartSpecQueryTask(this, items, cartgoods, new_quantity), new CartItemsUpdateCallback(this, items), new CartItemsErrorCallback(this), false, getResources().getString(R.string.alert_msg_loading, true));
		}
	}
	
	@Override
	public void onConfirmClick(View view) {
		// Both button callbacks reload the cart. Confirm shows the logged-in layout and cancel
		// shows the logged-out one.
		loadCartData(false);
		
		loggedInLayout.setVisibility(View.VISIBLE);
		loggedOutLayout.setVisibility(View.GONE);
	}

	@Override
	public void onCancelClick(View view) {
		loadCartData(false);
		
		loggedInLayout.setVisibility(View.GONE);
		loggedOutLayout.setVisibility(View.VISIBLE);
	}
}
