/*
 * Lists goods that match a keyword, a category, or both, passed as the searchKeywords and
 * goodsCategory extras. A row of tabs lets the user re-sort them. Every sort change, tab reselect
 * and pull gesture edits the shared goodsQuery and then calls loadGoods, which runs the same task
 * with one success and one error callback built from this activity. Resets to page 0 happen before
 * the load, while loading more at the footer leaves the page to the task.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galvetor.lib.widgets.viewpagerindicator.TabPageIndicator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.V2_GoodsAdapter;
import com.evdevia.caigou.adapter.V2_SearchResultSortAdapter;
import com.evdevia.caigou.listener.GoodsActionListener;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.CartItem;
import com.evdevia.caigou.model.CartItem2;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsList;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.base.MasterFragmentActivity;
import com.evdevia.caigou.widgets.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索响应页面
 */
public class V2_SearchResultFragmentActivity extends MasterFragmentActivity implements ViewPager.OnPageChangeListener,
		AdapterView.OnItemClickListener, TabPageIndicator.OnTabReselectedListener, GoodsActionListener,
		PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

	/** 排序标签页 */
	private ViewPager viewPager;
	private TabPageIndicator tabIndicator;

	/** 商品列表 */
	private ListView goodsListView;

	/** 下拉刷新控件 */
	PullToRefreshView refreshView;

	/** 搜索关键字 */
	private String searchKeywords;
	/** 商品所属的分类 */
	private Category goodsCategory;

	/** 商品选项排序指示图标列表适配器 */
	private V2_SearchResultSortAdapter sortAdapter;

	/** 价格排序是否升序 */
	private boolean priceAscending = true;

	/** 返回商品列表 */
	ApiResponse<GoodsList> goodsListResponse;
	/** 加入购物车后获取购物车内商品列表 */
	ApiResponse<List<CartItem2>> cartItemsResponse;
	/** 当前页数 */
	PageInfo pageInfo;
	/** 商品列表适配器 */
	V2_GoodsAdapter goodsAdapter;
	/** 当前显示的列表 */
	List<Goods> goodsList;

	/** 商品查询参数 */
	GoodsQuery goodsQuery = new GoodsQuery();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentLayout(R.layout.v2_activity_search_result);
		searchKeywords = getIntent().getStringExtra("searchKeywords");
		// Both filters are optional. An empty keyword leaves the name unset, and a category adds
		// its id to the same query.
		if (!TextUtils.isEmpty(searchKeywords)) {
			goodsQuery.setName(searchKeywords);
		}
		goodsCategory = (Category) getIntent().getSerializableExtra("goodsCategory");
		if (goodsCategory != null) {
			goodsQuery.setCate_id(goodsCategory.getCat_id());
		}

		initViews();
		initData();
		loadGoods();
	}

	@Override
	public void initViews() {
		super.initViews();
		// 商品列表
		viewPager = (ViewPager) findViewById(R.id.pager);
		tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
		goodsListView = (ListView) findViewById(R.id.lvGoods);
		goodsListView.setOnItemClickListener(this);
		refreshView = (PullToRefreshView) findViewById(R.id.rvRefresh);
		refreshView.setOnFooterRefreshListener(this);
		refreshView.setOnHeaderRefreshListener(this);
	}

	@Override
	public void initData() {
		super.initData();
		// The category name wins over the keyword as the title.
		if (goodsCategory != null) {
			setTitle(goodsCategory.getCat_name());
		} else {
			setTitle(String.format("搜索“%s”", searchKeywords));
		}
		// 商品顺序排列tag支持
		sortAdapter = new V2_SearchResultSortAdapter(getSupportFragmentManager());
		viewPager.setAdapter(sortAdapter);
		tabIndicator.setViewPager(viewPager);
		tabIndicator.setOnTabReselectedListener(this);
		tabIndicator.setOnPageChangeListener(this);
		// 商品列表
		if (goodsList == null) {
			// The list and its adapter are created once, empty, before the first load starts.
			goodsList = new ArrayList<Goods>();
			goodsAdapter = new V2_GoodsAdapter(context, goodsList);
			goodsAdapter.setListener(this);
			goodsListView.setAdapter(goodsAdapter);
		}
	}

	/** 重新从第一页加载 */
	public void onRefresh() {
		goodsQuery.setPage(0);
		loadGoods();
	}

	@Override
	public void onTabReselected(int position) {
		// 价格时循环切换
		if (position == 3) {
			// Reselecting the price tab flips the price direction and reloads from page 0. E.g.
			// starting ascending, one reselect shows the down icon, sets priceAscending to false
			// and orders g.price desc; a second reselect switches back to asc. Reselecting any
			// other tab does nothing.
			if (priceAscending) {
				sortAdapter.iconIds[3] = R.drawable.v2_selector_search_result_price_down;
			} else {
				sortAdapter.iconIds[3] = R.drawable.v2_selector_search_result_price_up;
			}
			priceAscending = !priceAscending;
			// The indicator is refreshed so it redraws the changed icon.
			tabIndicator.notifyDataSetChanged();
			goodsQuery.setSort("g.price");
			goodsQuery.setOrder(priceAscending ? "asc" : "desc");
			goodsQuery.setPage(0);
			loadGoods();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Any newly selected tab starts again at page 0. Tab 0 clears sort and order. Tabs 1, 2
		// and 4 sort descending by views, sales and add time. Tab 3 keeps the last chosen price
		// direction.
		goodsQuery.setPage(0);
		switch (position) {
		// 综合排序
		case 0:
			goodsQuery.setSort("");
			goodsQuery.setOrder("");
			break;
		// 人气排序
		case 1:
			goodsQuery.setSort("gst.views");
			goodsQuery.setOrder("desc");
			break;
		// 销量排序
		case 2:
			goodsQuery.setSort("sales");
			goodsQuery.setOrder("desc");
			break;
		// 价格排序
		case 3:
			goodsQuery.setSort("g.price");
			goodsQuery.setOrder(priceAscending ? "asc" : "desc");
			break;
		// 新品排序
		case 4:
			goodsQuery.setSort("add_time");
			goodsQuery.setOrder("desc");
			break;
		default:
			break;
		}
		loadGoods();
	}

	/** 加载商品列表 */
	private void loadGoods() {
		runAsync(new SearchNextPageTask(this), new SearchResultCallback(this), new SearchResultErrorCallback(this), true,
				"正在搜索商品...");
	}

	/** 下拉刷新执行 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Pulling down starts again from the first page.
		goodsQuery.setPage(0);
		loadGoods();
	}

	/** 上拉加载 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// The task moves the query to the next page.
		loadGoods();
	}

	/** 点击查看商品详情 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// The row id reported by the adapter is used as the goods id.
		bundle.putString("goodsId", String.valueOf(id));
		startPageWithExtras(V2_GoodsDetailsFragmentActivity.class, bundle);
	}

	@Override
	public void addToCart(Goods goods) {
		// 按商品的默认规格加入购物车
		CartItem cartItem = new CartItem();
		// The item stays local here, since nothing in this screen sends it again later.
		cartItem.setSpec_id(String.valueOf(goods.getDefault_spec()));
		addToCart(cartItem);
	}

	/** 异步方式加入购物车 */
	private void addToCart(CartItem cartItem) {
		runAsync(new SearchAddCartTask(this, cartItem), new SearchAddCartCallback(this),
				new SearchAddCartErrorCallback(this), true, "正在加入购物车...");
	}

}
