/*
 * A goods list fragment whose "type" argument goes into pageQuery to choose which list loads.
 * Pull-to-refresh goes to a listener that the host sets. Load-more and reload share
 * CollectPageLoader; they differ in whether the page is reset and in which error callback runs.
 * Loading is lazy: onFirstLoad loads only after the view exists and while the fragment is visible
 * to the user. After the first load, it loads again only when needRefresh is set. The adapter
 * sends cart adds, collect toggles and attention changes back to this fragment.
 */
package com.evdevia.caigou.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.CartManager;
import com.evdevia.caigou.action.CollectManager;
import com.evdevia.caigou.adapter.GoodsAdapter;
import com.evdevia.caigou.listener.CartListener;
import com.evdevia.caigou.listener.GoodsActionListener;
import com.evdevia.caigou.listener.OnAddListener;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.base.MasterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注商品 ("") 和常购商品 ("0") 列表, 由 QuickOrderFragment 和 FavoriteGoodsActivity 的标签页承载.
 */
public class CollectFragment extends MasterFragment implements CustomListView.OnLoadMoreListener,
		GoodsActionListener, CartListener, OnAddListener {

	/**
	 * 关注列表变化后通知承载页面
	 */
	public interface CollectToggleListener {
		public void onToggle(boolean value);
	}

	CustomListView listView;
	List<Goods> goodsList = new ArrayList<Goods>();
	GoodsAdapter adapter;
	GoodsQuery pageQuery = new GoodsQuery();
	PageInfo pager;
	String keyword;
	boolean hasLoaded = false;
	boolean needRefresh = false;
	CustomListView.OnRefreshListener refreshHandler;
	CollectToggleListener stateListener;

	/**
	 * The type lives in the arguments so that it survives recreation; a fragment built with the
	 * bare constructor has no arguments, and onCreate would throw NullPointerException.
	 */
	public static CollectFragment newInstance(String type) {
		CollectFragment fragment = new CollectFragment();
		Bundle args = new Bundle();
		args.putString("type", type);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		keyword = getArguments().getString("type");
		pageQuery.setType(keyword);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		inflateContent(R.layout.fm_collect);
		getTopBar().setVisibility(View.GONE);

		listView = (CustomListView) view.findViewById(R.id.lvGoods);
		// 下拉刷新交给承载页面, 由它刷新所有标签
		listView.setOnRefreshListener(refreshHandler);
		listView.setOnLoadMoreListener(this);
		adapter = new GoodsAdapter(context, goodsList);
		adapter.setAttentionVisible(true);
		adapter.setOnCollectListener(this);
		adapter.setOnAttentionListener(this);
		adapter.setOnAddListener(this);
		listView.setAdapter(adapter);

		// Must come before onFirstLoad, whose check needs isInitialized() to be true.
		setInitialized(true);
		onFirstLoad();
		return view;
	}

	@Override
	public void onFirstLoad() {
		// 常购商品加载过一次后, 只在需要刷新时重新加载
		if (isInitialized() && getUserVisibleHint() && (!hasLoaded || needRefresh)) {
			// needRefresh is cleared before reloading so that the next visible call does not load
			// again. With hasLoaded true and needRefresh false, nothing loads at all.
			needRefresh = false;
			reload();
		}
	}

	public void setRefreshListener(CustomListView.OnRefreshListener listener) {
		this.refreshHandler = listener;
	}

	public void setCollectToggleListener(CollectToggleListener listener) {
		this.stateListener = listener;
	}

	/**
	 * 从第一页重新加载
	 */
	public void reload() {
		// Resets paging before the load starts; onLoadMore skips this step and continues from the
		// current page.
		pageQuery.moveToFirstPage();
		runAsync(new CollectPageLoader(this), new CollectPageResultListener(this), new CollectRefreshErrorCallback(this),
				false, R.string.index_goods_loading);
	}

	@Override
	public void onLoadMore() {
		runAsync(new CollectPageLoader(this), new CollectPageResultListener(this), new CollectLoadErrorCallback(this),
				false, R.string.index_goods_loading);
	}

	@Override
	public void addToCart(Goods goods) {
		CartManager.getInstance(context).addItem(goods);
	}

	@Override
	public void toggleCollect(Goods goods) {
		if (goods != null) {
			// A collected item is removed with a callback that refreshes the list; an uncollected
			// item is added without any callback.
			if (goods.getIs_collect() > 0) {
				CollectManager.getInstance(context).deleteCollect(goods, adapter, new CollectRefreshCallback(this));
			} else {
				CollectManager.getInstance(context).addCollect(goods, adapter);
			}
		}
	}

	/**
	 * 关注 / 取消关注
	 */
	@Override
	public void onAdd(Goods goods) {
		// A positive is_attention runs the delete task; otherwise the goods info is loaded. Both
		// paths show a progress dialog.
		if (goods.getIs_attention() > 0) {
			runAsync(new CollectGoodsDeleteTask(this, goods), new CollectDeleteResultListener(this),
					new CollectActionErrorCallback(this), true, R.string.alert_msg_loading);
		} else {
			runAsync(new CollectGoodsInfoLoader(this, goods), new CollectGoodsInfoResultListener(this),
					new CollectActionErrorCallback(this), true, R.string.alert_msg_loading);
		}
	}
}
