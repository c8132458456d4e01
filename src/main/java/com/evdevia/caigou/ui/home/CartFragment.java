/*
 * Shopping cart screen: a pull-to-refresh list of Goods shared by two adapters, one for browsing
 * and one for editing, switched by a toggle placed in the center footer. Loading goes through
 * loadCart, which hands a loader plus result and error callbacks to runAsync; it runs on first
 * creation, on resume and when the fragment becomes visible, each time only while
 * AppConstants.enableCache is true. In edit mode the edit adapter reports deletes, quantity
 * changes and collect toggles back to this fragment, which confirms deletions in a dialog and
 * passes updates to CartManager and CollectManager.
 */
package com.evdevia.caigou.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.galvetor.lib.util.IntentNavigator;
import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.CartManager;
import com.evdevia.caigou.action.CollectManager;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.adapter.CartAdapter;
import com.evdevia.caigou.adapter.CartEditAdapter;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.listener.CartCollectListener;
import com.evdevia.caigou.listener.CartListener;
import com.evdevia.caigou.listener.CartRefreshListener;
import com.evdevia.caigou.listener.CartUpdateListener;
import com.evdevia.caigou.listener.OnStoreClickListener;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.ui.GoodsDetailActivity;
import com.evdevia.caigou.ui.HomeActivity;
import com.evdevia.caigou.ui.OrderActivity;
import com.evdevia.caigou.ui.base.MasterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车页面
 * 
 * 
 */
public class CartFragment extends MasterFragment implements View.OnClickListener, AdapterView.OnItemClickListener,
		CompoundButton.OnCheckedChangeListener, CustomListView.OnRefreshListener, CartListener, CartCollectListener,
		OnStoreClickListener {

	public static CartFragment newInstance() {
		return new CartFragment();
	}

	CartAdapter cartAdapter; // 适配器
	CartEditAdapter editAdapter; // 编辑适配器
	/**
	 * One list instance is handed to both adapters, so both show the same items; it is created in
	 * onCreateView just before the adapters.
	 */
	List<Goods> cartItems; // 购物车商品列表

	CartRefreshListener addressListener = new CartRefreshCallback(this);
	CartUpdateListener cartChangeListener = new CartCheckListener(this);

	/* 页面控件 */
	private Button goBuyButton; // 去购买
	LinearLayout emptyLayout; // 空布局
	LinearLayout settleLayout; // 结算
	CustomListView cartListView; // 购物车商品
	TextView sumTextView; // 合计
	private Button settleButton; // 结算按钮
	ToggleButton editToggle;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		// 设置内容视图
		this.inflateContent(R.layout.fm_cart);

		// 绑定视图事件
		this.settleLayout = (LinearLayout) view.findViewById(R.id.llSettle);
		this.emptyLayout = (LinearLayout) view.findViewById(R.id.llEmpty);
		this.goBuyButton = (Button) view.findViewById(R.id.btnGoBuy);
		this.goBuyButton.setOnClickListener(this);

		// 设置编辑按钮事件
		editToggle = (ToggleButton) inflater.inflate(R.layout.view_cart_edit_button, getCenterFooter())
				.findViewById(R.id.tbEdit);
		// The button layout is inflated straight into the center footer; with a non-null root,
		// inflate returns that root, which is why tbEdit is found through findViewById on it.
		// Checked means browse mode and unchecked means edit mode.
		editToggle.setOnCheckedChangeListener(this);

		this.sumTextView = (TextView) view.findViewById(R.id.tvCartSum);
		this.settleButton = (Button) view.findViewById(R.id.btSettle);
		this.settleButton.setOnClickListener(this);

		this.cartListView = (CustomListView) view.findViewById(R.id.lvGoods);
		this.cartListView.setOnRefreshListener(this);
		this.cartListView.setOnItemClickListener(new CartItemClickListener(this));

		// 初始化购物车
		this.cartItems = new ArrayList<Goods>();

		// 初始化适配器
		this.cartListView.setOnItemClickListener(this);
		// Both adapters wrap cartItems, so whatever fills this list feeds whichever adapter is
		// currently on screen.
		this.cartAdapter = new CartAdapter(this.context, cartItems);
		this.editAdapter = new CartEditAdapter(this.context, cartItems);
		this.editAdapter.setDeleteListener(this);
		this.editAdapter.setCollectListener(this);
		this.editAdapter.setNumberListener(this);

		// 设置购物车适配器
		if (editToggle.isChecked()) {
			// The starting mode follows the toggle's default checked state from its layout:
			// checked shows cartAdapter, unchecked shows editAdapter.
			cartListView.setAdapter(cartAdapter);
		} else {
			cartListView.setAdapter(editAdapter);
		}

		// 设置导航条
		this.setTitleRes2(R.string.cart_title);
		this.getBackButton().setVisibility(View.INVISIBLE);
		this.getDoneButton().setVisibility(View.GONE);
		this.getTopBar().setVisibility(View.VISIBLE);

		// 需要重新加载
		AppConstants.enableCache = true;

		// enableCache was set to true just above, so onFirstLoad's check passes and a visible
		// fragment loads the cart straight away.
		setInitialized(true); // 设置已经初始化
		onFirstLoad(); // 首次加载

		// 返回视图
		return view;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btSettle:
			// Settling opens OrderActivity only when IS_DEBUG is true; otherwise it shows the
			// login prompt.
			if (AppConstants.IS_DEBUG) {
				startPage(OrderActivity.class);
			} else {
				promptLogin();
			}
			break;

		case R.id.btnGoBuy:
			// Opens HomeActivity with index 0 in its extras, started from the host activity
			// through IntentNavigator rather than this fragment's startPage methods.
			Bundle bundle = new Bundle();
			bundle.putInt("index", 0);
			IntentNavigator.startPageWithExtras(getActivity(), HomeActivity.class, bundle);
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reloads only when the user-visible hint is set and enableCache is true; otherwise
		// resuming leaves the list as it is.
		if (this.getUserVisibleHint() && AppConstants.enableCache) {
			this.loadCart(false);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row id is taken as the goods id and passed as the goodsId extra to
		// GoodsDetailActivity.
		int goodsId = (int) id;
		Bundle bundle = new Bundle();
		bundle.putInt("goodsId", goodsId);
		startPageWithExtras(GoodsDetailActivity.class, bundle);
	}

	@Override
	public void onFirstLoad() {
		// All three checks must hold: onCreateView has marked the fragment initialized, the
		// user-visible hint is set, and enableCache is on.
		if (this.isInitialized() && this.getUserVisibleHint() && AppConstants.enableCache) {
			this.loadCart(false);
		}
	}

	@Override
	protected void onVisible() {
		super.onVisible();
		if (AppConstants.enableCache) {
			this.loadCart(false);
		}
	}

	/**
	 * Every caller in this class passes force=false; the prompt is the cart_goods_loading string,
	 * and the loader and both callbacks each receive this fragment.
	 */
	void loadCart(boolean force) {
		CartLoader cartLoader = new CartLoader(this); // 加载器
		CartCallback cartCallback = new CartCallback(this); // 商品回调
		CartErrorCallback errorCallback = new CartErrorCallback(this); // 错误回调
		runAsync(cartLoader, cartCallback, errorCallback, force, R.string.cart_goods_loading);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	@Override
	public void toggleCollect(Goods item) {
		// A null item is ignored. is_collect above 0 means already collected, so it is removed; 0
		// or below adds it. editAdapter is passed along to the manager in both cases.
		if (item != null) {
			if (item.getIs_collect() > 0) {
				CollectManager.getInstance(context).removeCollect(item, editAdapter);
			} else {
				CollectManager.getInstance(context).addCollect(item, editAdapter);
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Reads the toggle itself rather than isChecked; both hold the same value. Browse mode
		// shows the settle bar only when the cart has items, and with an empty cart its visibility
		// is left as it was; edit mode always hides it.
		if (editToggle.isChecked()) {
			cartListView.setAdapter(cartAdapter);
			if (cartItems.size() > 0) {
				settleLayout.setVisibility(View.VISIBLE);
			}
		} else {
			cartListView.setAdapter(editAdapter);
			settleLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 确认删除
	 * 
	 * @param item
	 */
	@Override
	public void confirmDelete(Goods item) {
		// The OK button runs CartConfirmListener with this item; the cancel button gets
		// CartNotifyListener.
		DialogUtils.showOkCancelDialogRes(this.context, R.string.alert_msg_title, R.string.cart_del_confirm,
				new CartConfirmListener(this, item), new CartNotifyListener(this));
	}

	/**
	 * 修改购物车商品数量
	 * 
	 * @param item
	 * @param qty
	 */
	@Override
	public void onQuantityChanged(Goods item, int qty) {
		// A quantity below 1, for example decrementing from 1 to 0, becomes a confirmed delete
		// instead of an update; 1 or more goes to CartManager with the edit adapter and
		// cartChangeListener.
		if (qty < 1) {
			confirmDelete(item);
		} else {
			CartManager.getInstance(context).updateItemQuantity(item, qty, editAdapter, cartChangeListener); // 更新到数量
		}
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh reloads with force=false, the same as the other load paths.
		this.loadCart(false);
	}

	@Override
	protected void onInvisible() {
		super.onInvisible();

		// editToggle stays null until onCreateView has run. Setting it checked fires
		// onCheckedChanged when it was unchecked, switching the list back to browse mode as the
		// user leaves.
		if (editToggle != null) {
			editToggle.setChecked(true); // 离开时恢复为非编辑状态
		}
	}
}
