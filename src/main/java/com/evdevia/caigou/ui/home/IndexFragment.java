/*
 * Builds the home tab: a goods list whose header holds an ad carousel and a city label, with a
 * second city label outside the list. The starting city comes from the user's saved selection. A
 * successful result for request 10011 saves the picked city, updates both labels and reloads goods
 * from the first page. Loading runs through runAsync with a task, a success helper and an error
 * helper, each given this fragment. Refresh resets goodsQuery to page one, and load-more keeps the
 * current page. The fragment also handles add-to-cart and collect toggles from the adapter, and
 * taps on ads.
 */
package com.evdevia.caigou.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.action.CartManager;
import com.evdevia.caigou.action.CollectManager;
import com.evdevia.caigou.adapter.GoodsAdapter;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.listener.CartListener;
import com.evdevia.caigou.listener.GoodsActionListener;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.GoodsDetailActivity;
import com.evdevia.caigou.ui.base.MasterFragment;
import com.galvetor.lib.widgets.CustomListView;
import com.galvetor.lib.widgets.infiniteindicator.InfiniteIndicatorLayout;
import com.galvetor.lib.widgets.infiniteindicator.slider.SliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页标签: 广告轮播, 当前城市 (定位或选择) 和分页的商品列表.
 */
public class IndexFragment extends MasterFragment implements CustomListView.OnRefreshListener,
		CustomListView.OnLoadMoreListener, SliderView.OnSliderClickListener, GoodsActionListener, CartListener {

	InfiniteIndicatorLayout adLayout;
	boolean adsLoaded = false;
	CustomListView goodsListView;
	LinearLayout goodsLoadingView;
	TextView locationCityText;
	TextView headerLocationText;
	String locationCity;
	List<Goods> goodsList = new ArrayList<Goods>();
	GoodsAdapter goodsAdapter;
	GoodsQuery goodsQuery = new GoodsQuery();
	PageInfo pager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = super.onCreateView(inflater, container, savedInstanceState);
		inflateContent(R.layout.fm_index);
		getTopBar().setVisibility(View.GONE);

		// The same city name is written to both labels, both here and in onActivityResult.
		locationCity = UserPrefs.getSelectedCityName(context);
		locationCityText = (TextView) view.findViewById(R.id.tvLocation);
		locationCityText.setText(locationCity);
		locationCityText.setOnClickListener(new LocationClickListener(this));
		goodsLoadingView = (LinearLayout) view.findViewById(R.id.llGoodsLoading);

		View header = inflater.inflate(R.layout.view_index_headerview, null);
		adLayout = (InfiniteIndicatorLayout) header.findViewById(R.id.indicator_default_circle);
		headerLocationText = (TextView) header.findViewById(R.id.tvHeaderLocation);
		headerLocationText.setText(locationCity);

		goodsListView = (CustomListView) view.findViewById(R.id.lvGoods);
		// The header is added before setAdapter, which older platform versions require for
		// ListView headers.
		goodsListView.addHeaderView(header);
		goodsListView.setOnRefreshListener(this);
		goodsListView.setOnLoadMoreListener(this);
		goodsListView.setOnItemClickListener(new GoodsItemClickListener(this));
		goodsAdapter = new GoodsAdapter(context, goodsList);
		goodsAdapter.setOnCollectListener(this);
		goodsAdapter.setOnAttentionListener(this);
		goodsListView.setAdapter(goodsAdapter);

		setInitialized(true);
		onFirstLoad();
		return view;
	}

	@Override
	public void onFirstLoad() {
		// enableLocation: 首页商品需要刷新
		if (isInitialized() && getUserVisibleHint() && AppConstants.enableLocation) {
			// Location, goods and ads start together. Ads are requested only while adsLoaded is
			// false, so later first-load calls refetch goods but not the carousel once that flag
			// is set.
			startLocation();
			reloadGoods();
			if (!adsLoaded) {
				loadAds();
			}
		}
	}

	private void startLocation() {
		com.amap.api.location.f locationClient = com.amap.api.location.f.a(context);
		locationClient.b("lbs", -1L, 15.0F, new IndexLocationListener(this));
		locationClient.a(false);
	}

	void saveLocationCity(String city) {
		UserPrefs.setCurrentLocationDesc(context, city);
	}

	void fetchRegion() {
		runAsync(new IndexRegionTask(this, locationCity), new IndexRegionCallback(this), new IndexErrorCallback(this),
				false, R.string.alert_msg_loading);
	}

	void loadAds() {
		runAsync(new IndexAdTask(this), new IndexAdCallback(this), new IndexAdErrorCallback(this), false,
				R.string.alert_msg_loading);
	}

	void reloadGoods() {
		runAsync(new IndexGoodsTask(this), new IndexGoodsCallback(this), new IndexGoodsErrorCallback(this), false,
				R.string.index_goods_loading);
	}

	@Override
	public void onRefresh() {
		goodsQuery.moveToFirstPage();
		reloadGoods();
	}

	@Override
	public void onLoadMore() {
		reloadGoods();
	}

	@Override
	public void addToCart(Goods goods) {
		CartManager.getInstance(context).addItem(goods);
	}

	@Override
	public void toggleCollect(Goods goods) {
		if (goods == null) {
			return;
		}
		// An is_collect above zero marks goods that are already collected, so the tap removes
		// them; zero or below adds them. The adapter is passed along with the goods.
		if (goods.getIs_collect() > 0) {
			CollectManager.getInstance(context).removeCollect(goods, goodsAdapter);
		} else {
			CollectManager.getInstance(context).addCollect(goods, goodsAdapter);
		}
	}

	@Override
	public void onSliderClick(SliderView slider) {
		Bundle bundle = new Bundle();
		// The carousel item carries the goods id as a string in its bundle; it is parsed and
		// passed on as an int under the same key.
		bundle.putInt("goodsId", Integer.parseInt(slider.getBundle().getString("goodsId")));
		startPageWithExtras(GoodsDetailActivity.class, bundle);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 10011 && resultCode == Activity.RESULT_OK) {
			locationCity = data.getStringExtra("mCurrentCity");
			UserPrefs.setSelectedCityName(context, locationCity);
			UserPrefs.setSelectedCityCode(context, data.getStringExtra("mCurrentCityCode"));
			locationCityText.setText(locationCity);
			headerLocationText.setText(locationCity);
			// The query is reset before reloading so the list restarts at page one for the new
			// city.
			goodsQuery.moveToFirstPage();
			reloadGoods();
		}
	}
}
