/*
 * Browses goods by category. A tab pager holds the top-level categories, a side list offers either
 * the sub-categories or the brands of the current one depending on the radio group, and a paged
 * list shows the matching goods. Categories are shown from the cache first and then requested
 * again; handleCategoryList stores them, picks the first category, rebuilds the filter list and
 * loads goods. Every tab, radio or filter change builds a fresh query that keeps only the search
 * keyword, then reloads goods. Returning from the search page resets the tab and radio to their
 * defaults and restarts the search with the new keyword.
 */
package com.evdevia.caigou.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galvetor.lib.widgets.CustomListView;
import com.galvetor.lib.widgets.viewpagerindicator.TabPageIndicator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.CartManager;
import com.evdevia.caigou.action.CollectManager;
import com.evdevia.caigou.action.IntentUtils;
import com.evdevia.caigou.adapter.CategoryAdapter;
import com.evdevia.caigou.adapter.CategoryFragmentPagerAdapter;
import com.evdevia.caigou.adapter.GoodsAdapter;
import com.evdevia.caigou.api.UserApi;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.listener.CartListener;
import com.evdevia.caigou.listener.GoodsActionListener;
import com.evdevia.caigou.model.Brand;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.CategoryListResponse;
import com.evdevia.caigou.model.FilterItem;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.V2_SearchActivity;
import com.evdevia.caigou.ui.base.MasterFragment;

import java.util.ArrayList;
import java.util.List;

public class PurchaseFragment extends MasterFragment implements ViewPager.OnPageChangeListener, View.OnClickListener,
		AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener,
		CustomListView.OnLoadMoreListener, CustomListView.OnRefreshListener, GoodsActionListener, CartListener {

	private RadioButton categoryRadio;
	private RadioButton brandRadio;
	private TextView keywordText;
	/**
	 * query is replaced rather than edited whenever the filter changes, so paging state from the
	 * previous filter is dropped.
	 */
	GoodsQuery query = new GoodsQuery();
	PageInfo goodsPage;
	private ViewPager viewPager;
	private ListView categoryListView;
	CustomListView goodsListView;

	private TabPageIndicator tabIndicator;
	GoodsAdapter goodsAdapter;
	private RadioGroup switchGroup;

	private CategoryFragmentPagerAdapter pagerAdapter;
	private CategoryAdapter categoryAdapter;

	private List<Category> categories = new ArrayList<Category>();
	List<Goods> goodsList;
	private List<FilterItem> filterItems = new ArrayList<FilterItem>();

	LinearLayout emptyLayout;
	private Category currentCategory;
	private LinearLayout keywordLayout;

	public static PurchaseFragment newInstance() {
		return new PurchaseFragment();
	}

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
		View layout = super.onCreateView(inflater, container, savedInstanceState);
		inflateContent(R.layout.fm_purchase);
		getCenterFooter().removeAllViews();
		getTopBar().setVisibility(View.VISIBLE);
		// The keyword bar is inflated into the cleared center footer. Tapping llKeyword opens
		// search with the bar's current text.
		View pv = inflater.inflate(R.layout.view_purchase_keyword, getCenterFooter());
		keywordText = (TextView) pv.findViewById(R.id.tvKeyword);
		emptyLayout = (LinearLayout) layout.findViewById(R.id.llEmpty);
		brandRadio = (RadioButton) layout.findViewById(R.id.rbBrand);
		categoryRadio = (RadioButton) layout.findViewById(R.id.rbCategory);
		viewPager = (ViewPager) layout.findViewById(R.id.pager);
		tabIndicator = (TabPageIndicator) layout.findViewById(R.id.indicator);
		tabIndicator.setOnPageChangeListener(this);
		// The pager adapter and the category adapter wrap the categories and filterItems lists
		// themselves, so those lists are cleared and refilled in place rather than replaced.
		pagerAdapter = new CategoryFragmentPagerAdapter(getChildFragmentManager(), categories);
		viewPager.setAdapter(pagerAdapter);
		tabIndicator.setViewPager(viewPager);
		keywordLayout = (LinearLayout) layout.findViewById(R.id.llKeyword);
		keywordLayout.setOnClickListener(this);
		categoryListView = (ListView) layout.findViewById(R.id.lvCategory);
		categoryListView.setOnItemClickListener(this);
		categoryAdapter = new CategoryAdapter(getActivity(), filterItems);
		categoryListView.setAdapter(categoryAdapter);
		switchGroup = (RadioGroup) layout.findViewById(R.id.rgSwitch);
		switchGroup.setOnCheckedChangeListener(this);
		goodsListView = (CustomListView) layout.findViewById(R.id.lvGoods);
		goodsListView.setOnRefreshListener(this);
		goodsListView.setOnLoadMoreListener(this);
		goodsListView.setOnItemClickListener(new GoodsOpenListener(this));
		goodsList = new ArrayList<Goods>();
		goodsAdapter = new GoodsAdapter(context, goodsList);
		goodsAdapter.setOnAttentionListener(this);
		goodsAdapter.setOnCollectListener(this);
		goodsListView.setAdapter(goodsAdapter);

		setInitialized(true);
		onFirstLoad();
		return layout;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Bundle data;
		switch (v.getId()) {
		case R.id.llKeyword:
			data = new Bundle();
			data.putString("searchKeywords", keywordText.getText().toString());
			Intent intent = new Intent(getActivity(), V2_SearchActivity.class);
			intent.putExtras(data);
			startActivityForResult(intent, 101);
			IntentUtils.applyAlphaTransition(getActivity());
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Example: in category mode, position 0 is the "all" item whose id is the current
		// category's own id, so it queries the whole category with brand 0. In brand mode,
		// position 0 has id 0 and the category stays the current one.
		query = new GoodsQuery();
		query.setName(keywordText.getText().toString());
		categoryAdapter.setSelectedPosition(position);
		categoryAdapter.notifyDataSetChanged();
		switch (switchGroup.getCheckedRadioButtonId()) {
		case R.id.rbCategory:
			query.setCate_id(filterItems.get(position).getId());
			query.setBrand_id(0);
			break;
		case R.id.rbBrand:
			query.setCate_id(currentCategory.getCat_id());
			query.setBrand_id(filterItems.get(position).getId());
			break;
		}
		this.loadGoods(false);
	}

	@Override
	public void onFirstLoad() {
		// The first visible pass shows the cached categories and starts a network load. Later
		// passes only refresh the goods, and only while AppConstants.enablePush is true.
		if (isInitialized() && getUserVisibleHint()) {
			if (!isViewCreated()) {
				UserApi api = new UserApi(context);
				this.handleCategoryList(api.loadCachedCategories());
				this.loadCategories();
			} else if (AppConstants.enablePush) {
				this.onRefresh();
			}
			setViewCreated(true);
		}
	}

	private void loadCategories() {
		runAsync(new PurchaseCategoryLoader(this), new PurchaseCategoryCallback(this), new PurchaseErrorCallback(this),
				false, R.string.index_cat_loading);
	}

	void handleCategoryList(CategoryListResponse response) {
		// A null response leaves the lists as they are, but goods are still loaded with the
		// current query.
		if (response != null) {
			categories.clear();
			categories.addAll(response.getCat_list());
			pagerAdapter.notifyDataSetChanged();
			tabIndicator.notifyDataSetChanged();
			// The first category becomes current, matching the pager's initial tab, and the
			// response is written back to the cache.
			currentCategory = categories.get(0);
			this.rebuildFilters();
			UserApi userApi = new UserApi(context);
			userApi.saveCachedCategories(response);
		}
		this.loadGoods(false);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		// Swiping to a tab makes its category current and rebuilds the filters before loading, so
		// the goods query uses the new category id.
		currentCategory = categories.get(arg0);
		this.rebuildFilters();
		this.loadGoods(false);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		this.rebuildFilters();
		this.loadGoods(false);
	}

	private void rebuildFilters() {
		// Without categories there is nothing to filter by, so the query, the filter list and the
		// selection are left untouched.
		if (categories != null && categories.size() >= 1) {
			query = new GoodsQuery();
			query.setName(keywordText.getText().toString());
			filterItems.clear();
			query.setCate_id(currentCategory.getCat_id());
			switch (switchGroup.getCheckedRadioButtonId()) {
			case R.id.rbCategory:
				// In category mode, "all" carries the parent category's own id and is followed by
				// each sub-category. A null sub-list leaves only "all".
				final String category = this.getString(R.string.index_cat_all);
				FilterItem all = new FilterItem();
				all.setId(currentCategory.getCat_id());
				all.setValue(category);
				filterItems.add(all);
				FilterItem filterItem;
				if (currentCategory.getCats() != null) {
					for (Category item : currentCategory.getCats()) {
						filterItem = new FilterItem();
						filterItem.setId(item.getCat_id());
						filterItem.setValue(item.getCat_name());
						filterItems.add(filterItem);
					}//for
				}
				break;
			case R.id.rbBrand:
				// In brand mode, "all" carries id 0 and is followed by each brand of the current
				// category.
				final String brand = this.getString(R.string.index_brand_all);
				all = new FilterItem();
				all.setId(0);
				all.setValue(brand);
				filterItems.add(all);
				if (currentCategory.getBrands() != null) {
					for (Brand item : currentCategory.getBrands()) {
						filterItem = new FilterItem();
						filterItem.setId(item.getBrand_id());
						filterItem.setValue(item.getBrand_name());
						filterItems.add(filterItem);
					}//for
				}
				break;
			}
			// The selection goes back to the first entry, "all", matching the fresh query.
			categoryAdapter.setSelectedPosition(0);
			categoryAdapter.notifyDataSetChanged();
		}
	}

	private void loadGoods(boolean refresh) {
		// The refresh flag is handed to runAsync; every caller in this class passes false.
		runAsync(new PurchaseGoodsPageLoader(this), new PurchaseGoodsCallback(this), new PurchaseGoodsErrorCallback(
				this), refresh, R.string.index_goods_loading);
	}

	@Override
	public void onRefresh() {
		// Rewinds the current query to its first page without rebuilding the filters, so the
		// selected category, brand and keyword stay.
		query.moveToFirstPage();
		this.loadGoods(false);
	}

	@Override
	public void onLoadMore() {
		if(goodsList.size() > 0 && query.getPage() < 1){
			query.moveToNextPage();
		}
		this.loadGoods(false);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Shows or hides goods images in the adapter and redraws the list.
		goodsAdapter.setImageVisible(isChecked);
		goodsAdapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			//Reset for default
			tabIndicator.setOnPageChangeListener(null);
			tabIndicator.setCurrentItem(0);
			if(categories != null && categories.size() > 0){
				currentCategory = categories.get(0);
			}
			tabIndicator.setOnPageChangeListener(this);

			query = new GoodsQuery();
			keywordText.setText(data.getStringExtra("searchKeywords"));
			query.setName(keywordText.getText().toString());
			// Brand is checked with the group listener detached, then category is checked with it
			// attached. This makes the second check a real change even when category was already
			// checked, so onCheckedChanged rebuilds the filters and loads goods once with the new
			// keyword.
			switchGroup.setOnCheckedChangeListener(null);
			brandRadio.setChecked(true);
			switchGroup.setOnCheckedChangeListener(this);
			categoryRadio.setChecked(true);
		}
	}

	@Override
	public void toggleCollect(Goods goods) {
		if (goods != null) {
			// An is_collect value above 0 means the goods are already collected, so the tap
			// removes them. The adapter is passed to the manager either way.
			if (goods.getIs_collect() > 0) {
				CollectManager.getInstance(context).removeCollect(goods, goodsAdapter);
			} else {
				CollectManager.getInstance(context).addCollect(goods, goodsAdapter);
			}
		}
	}

	@Override
	public void addToCart(Goods goods) {
		CartManager.getInstance(context).addItem(goods);
	}
}
