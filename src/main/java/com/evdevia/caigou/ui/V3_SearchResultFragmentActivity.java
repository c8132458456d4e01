/*
 * Search results page in which a tab strip picks the sort order and one list shows paged goods.
 * parseIntent turns the keyword, category and store extras into filters on query, and the tab
 * handlers set its sort field, order and page before each reload. Every load goes through
 * loadGoods, which runs SearchNextPageTask2 with a result callback and an error callback bound to
 * this activity. Reselecting the price tab flips the price direction and its icon. A row's
 * add-to-cart action posts the goods' default spec through SpecLoadTask and SpecResultCallback.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.galvetor.lib.widgets.CustomListView;
import com.galvetor.lib.widgets.viewpagerindicator.TabPageIndicator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.V2_GoodsAdapter;
import com.evdevia.caigou.adapter.V2_SearchResultSortAdapter;
import com.evdevia.caigou.listener.ButtonActionListener;
import com.evdevia.caigou.listener.GoodsActionListener;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.CartItem;
import com.evdevia.caigou.model.CartItem2;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.GoodsSpec;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.model.Store;
import com.evdevia.caigou.ui.base.MasterFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 * 该页面是以tab的形式加一个列表
 */
public class V3_SearchResultFragmentActivity extends MasterFragmentActivity implements
		ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, CustomListView.OnRefreshListener,
		CustomListView.OnLoadMoreListener, TabPageIndicator.OnTabReselectedListener, GoodsActionListener,
		ButtonActionListener {
	private ViewPager pager;
	private TabPageIndicator tabIndicator;

	CustomListView listView;

	private String keyword;
	private Category goodsCategory;
	private Store store;
	private CartItem cartItem;

	private V2_SearchResultSortAdapter sortAdapter;

	ApiResponse<List<CartItem2>> goodsResult;

	PageInfo pagedGoods;

	V2_GoodsAdapter goodsAdapter;

	List<Goods> goodsList;

	/**
	 * Shared filter, sort and page state; parseIntent fills the filters before the first load.
	 */
	GoodsQuery query = new GoodsQuery();

	/**
	 * Direction used by the price tab; it starts ascending and only onTabReselected flips it.
	 */
	private boolean sortAscending = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		logTag = V3_SearchResultFragmentActivity.class.getSimpleName();

		setContentLayout(R.layout.v3_activity_search_result);
		// parseIntent must come before initData, whose title reads goodsCategory, store and
		// keyword.
		parseIntent();
		initViews();
		initData();
		loadGoods(true);
	}

	private void parseIntent() {
		keyword = getIntent().getStringExtra("searchKeywords");
		// An empty or missing keyword leaves the name filter unset.
		if(!TextUtils.isEmpty(keyword)) {
			query.setName(keyword);
		}

		goodsCategory = (Category)getIntent().getSerializableExtra("goodsCategory");
		if(null != goodsCategory) {
			query.setCate_id(goodsCategory.getCat_id());
		}

		store = (Store)getIntent().getSerializableExtra("store");
		if(null != store) {
			query.setStore_id(String.valueOf(store.getStore_id()));
		}
	}

	@Override
	public void initViews() {
		super.initViews();

		getDoneButton().setVisibility(View.VISIBLE);

		pager = (ViewPager) findViewById(R.id.pager);
		tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);

		listView = (CustomListView) findViewById(R.id.lvGoods);
		listView.setOnRefreshListener(this);
		listView.setOnLoadMoreListener(this);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void initData() {
		super.initData();

		getDoneButton().setVisibility(View.GONE);

		// Title precedence is category, then store, then keyword.
		if(null != goodsCategory) {
			setTitle(goodsCategory.getCat_name());
		} else if(null != store) {
			setTitle(String.format("%s的所有商品", store.getStore_name()));
		} else {
			setTitle(String.format("搜索“%s”", keyword));
		}

		sortAdapter = new V2_SearchResultSortAdapter(getSupportFragmentManager());
		pager.setAdapter(sortAdapter);
		tabIndicator.setViewPager(pager);
		tabIndicator.setOnTabReselectedListener(this);
		tabIndicator.setOnPageChangeListener(this);

		// The null check creates the list and adapter only once, so running initData again keeps
		// the goods already loaded.
		if(null == goodsList) {
			goodsList = new ArrayList<Goods>();
			goodsAdapter = new V2_GoodsAdapter(context, goodsList);
			goodsAdapter.setListener(this);
			listView.setAdapter(goodsAdapter);
		}
	}

	@Override
	public void onDoneClick() {
		listView.setHasMore(true);
		query.setPage(0);
		loadGoods(true);
	}

	@Override
	public void onTabReselected(int position) {
		// Only the price tab (index 3) reacts to reselection; other tabs are ignored.
		if(3 == position) {
			// The icon shows the direction about to be used: while ascending it switches to the
			// down icon, then the flag flips. Example: the first reselect from the initial state
			// sets the down icon, sortAscending false and order "desc".
			if(sortAscending) {
				sortAdapter.iconIds[3] = R.drawable.v2_selector_search_result_price_down;

			} else {
				sortAdapter.iconIds[3] = R.drawable.v2_selector_search_result_price_up;
			}

			sortAscending = !sortAscending;
			// The tabs are redrawn so the changed iconIds entry appears.
			tabIndicator.notifyDataSetChanged();

			query.setSort("g.price");
			query.setOrder(sortAscending? "asc": "desc");
			query.setPage(0);
			loadGoods(true);
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {}

	@Override
	public void onPageSelected(int pos) {
		// Any tab change restarts paging at page 0.
		query.setPage(0);

		// The tab index maps to a sort: 0 clears sort and order, 1 views desc, 2 sales desc, 3
		// price in the current direction, 4 add_time desc; other indexes keep the previous sort.
		switch (pos) {
			case 0:
				query.setSort("");
				query.setOrder("");
				break;
			case 1:
				query.setSort("gst.views");
				query.setOrder("desc");
				break;
			case 2:
				query.setSort("sales");
				query.setOrder("desc");
				break;
			case 3:
				query.setSort("g.price");
				query.setOrder(sortAscending ? "asc" : "desc");
				break;
			case 4:
				query.setSort("add_time");
				query.setOrder("desc");
				break;
			default:
				break;
		}

		// Load-more is re-enabled before the reload so the new sort can page past its first page.
		listView.setHasMore(true);
		loadGoods(true);
	}

	private void loadGoods(boolean refresh) {
		runAsync(new SearchNextPageTask2(this), new SearchPageResultCallback(this),
				new SearchErrorCallback(this), false, "正在搜索商品...");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle data = new Bundle();
		data.putString("goodsId", String.valueOf(id));
		startPageWithExtras(V2_GoodsDetailsFragmentActivity.class, data);
	}


	@Override
	public void addToCart(Goods goods) {
		// 按商品的默认规格加入购物车
		cartItem = new CartItem();
		// The default spec id is sent as a string.
		cartItem.setSpec_id(String.valueOf(goods.getDefault_spec()));
		// The CartItem argument selects the private overload, so this is not a recursive call.
		addToCart(cartItem);
	}

	private void addToCart(CartItem item) {
		runAsync(new SpecLoadTask(this, item), new SpecResultCallback(this),
				new SearchIgnoreErrorCallback(this), true, "正在加入购物车...");
	}

	@Override
	public void onLoadMore() {
		loadGoods(false);
	}

	@Override
	public void onRefresh() {
		listView.setHasMore(true);
		query.setPage(0);
		loadGoods(false);
	}

	@Override
	public void onConfirmClick(View view) {
		// Adds again the item last set by addToCart(Goods); null before any.
		addToCart(this.cartItem);
	}

	@Override
	public void onCancelClick(View view) {

	}
}
