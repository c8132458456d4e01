/*
 * Lists goods for a filtered or keyword search, with sort checkboxes, a brand dropdown and paging
 * through pull-to-refresh and load-more. onCreate reads an optional search keyword. initViews then
 * binds the views, and initData picks one of two modes: keyword mode builds the query and brand
 * list from cached categories, while the other mode takes the query, sort labels and brands from
 * the launching intent. Both modes end in loadGoods, which runs a load task asynchronously with
 * callbacks that each hold this activity. Refresh, load-more, a new keyword and a returned search
 * result all change searchCondition and call it again.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvetor.lib.util.CommonUtils;
import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.CartManager;
import com.evdevia.caigou.action.CollectManager;
import com.evdevia.caigou.action.IntentUtils;
import com.evdevia.caigou.adapter.GoodsAdapter;
import com.evdevia.caigou.api.UserApi;
import com.evdevia.caigou.listener.CartListener;
import com.evdevia.caigou.listener.GoodsActionListener;
import com.evdevia.caigou.model.Brand;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.CategoryListResponse;
import com.evdevia.caigou.model.FilterItem;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.BrandPopupWindow;
import com.evdevia.caigou.widgets.SortPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class FiltrateGoodsActivity extends MasterActivity implements View.OnClickListener,
		CustomListView.OnLoadMoreListener, CustomListView.OnRefreshListener, GoodsActionListener, CartListener {

	// views
	CustomListView goodsListView;
	LinearLayout emptyLayout;// 没有数据提示

	LinearLayout saleNumLayout;
	CheckBox saleNumBox;// 排序：销量
	LinearLayout priceLayout;// 价格
	CheckBox priceBox;
	LinearLayout timeLayout;// 上架时间
	CheckBox timeBox;
	private LinearLayout brandLayout;// 品牌
	private Button brandButton;
	private TextView lineView;

	private LinearLayout keywordLayout; // 搜索关键词

	// 下拉过滤
	List<FilterItem> selectedItems;
	/**
	 * Display labels taken from the intent's FilterItem values in the same order, so
	 * selectedPosition indexes this list.
	 */
	ArrayList<String> sortLabels = new ArrayList<String>();
	private int selectedPosition;
	// 品牌
	private ArrayList<String> brandNames = new ArrayList<String>();
	/**
	 * Parallel to brandNames: the name at index i belongs to the brand at index i. In keyword mode
	 * both lists start with an "all" entry of id 0.
	 */
	List<Brand> brandList;
	/**
	 * Passed to the brand popup as its current selection; it starts at 0.
	 */
	int selectedBrandIndex;
	private String searchKeyword;

	List<Goods> goodsList;// 列表数据
	PageInfo goodsFilter;
	GoodsAdapter goodsAdapter;
	/**
	 * Query sent on every load; its name and page are changed in place before reloads.
	 */
	GoodsQuery searchCondition;

	TextView keywordView;// 搜索关键词

	// icon, text color
	ColorStateList normalTextColor;
	private ColorStateList selectedTextColor;
	Drawable arrowUpGray;
	Drawable arrowDownGray;
	private Drawable arrowUpGreen, arrowDownGreen;

	boolean isLoading;

	private List<Category> categories = new ArrayList<Category>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_filtrate_goods);
		context = this;
		// Null unless the launcher passed a keyword; initData uses it to choose between keyword
		// mode and intent-filter mode.
		searchKeyword = getIntent().getStringExtra("searchKeywords");
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		goodsListView = (CustomListView) findViewById(R.id.lvGoods);
		emptyLayout = (LinearLayout) findViewById(R.id.llEmpty);
		saleNumLayout = (LinearLayout) findViewById(R.id.llSaleNum);
		saleNumBox = (CheckBox) findViewById(R.id.cbSaleNum);
		priceLayout = (LinearLayout) findViewById(R.id.llPrice);
		priceBox = (CheckBox) findViewById(R.id.cbPrice);
		timeLayout = (LinearLayout) findViewById(R.id.llTime);
		timeBox = (CheckBox) findViewById(R.id.cbTime);
		saleNumBox.setOnCheckedChangeListener(sortCheckListener);
		priceBox.setOnCheckedChangeListener(sortCheckListener);
		timeBox.setOnCheckedChangeListener(sortCheckListener);

		brandLayout = (LinearLayout) findViewById(R.id.llBrand);
		brandButton = (Button) findViewById(R.id.btnBrand);
		brandButton.setOnClickListener(this);
		lineView = (TextView) findViewById(R.id.tvLine);
	}

	@Override
	public void initData() {
		super.initData();
		goodsListView.setOnItemClickListener(new FiltrateGoodsItemClickListener(this));
		goodsList = new ArrayList<Goods>();
		goodsAdapter = new GoodsAdapter(context, goodsList);
		goodsListView.setAdapter(goodsAdapter);
		goodsListView.setOnRefreshListener(this);
		goodsListView.setOnLoadMoreListener(this);

		goodsAdapter.setOnAttentionListener((CartListener) this);
		goodsAdapter.setOnCollectListener((GoodsActionListener) this);

		if (searchKeyword != null) {
			// The centre of the top bar is replaced by the keyword box, and tapping that box opens
			// the search screen (see onClick).
			getCenterFooter().removeAllViews();
			View view = LayoutInflater.from(context).inflate(R.layout.view_purchase_keyword, getCenterFooter());
			keywordView = (TextView) view.findViewById(R.id.tvKeyword);
			keywordLayout = (LinearLayout) view.findViewById(R.id.llKeyword);
			keywordLayout.setOnClickListener(this);
			keywordView.setText(searchKeyword);
			searchCondition = new GoodsQuery();
			searchCondition.setName(searchKeyword);

			UserApi userApi = new UserApi(context);
			CategoryListResponse response = userApi.loadCachedCategories();

			// With no cached categories, brandList keeps its previous value and brandNames stays
			// empty, so the brand popup has no entries.
			if (response != null) {
				brandList = new ArrayList<Brand>();
				// Synthetic first entry with id 0 standing for all brands, which keeps brandNames
				// and brandList aligned at index 0.
				Brand brandAll = new Brand();
				brandAll.setBrand_id(0);
				brandAll.setBrand_name(getString(R.string.index_brand_all));
				brandList.add(brandAll);
				brandNames.add(getString(R.string.index_brand_all));

				// Brands are flattened in category order with no de-duplication, so a brand listed
				// under two categories appears twice.
				categories.clear();
				categories.addAll(response.getCat_list());
				for (Category category : categories) {
					List<Brand> list = category.getBrands();
					for (Brand brand : list) {
						brandNames.add(brand.getBrand_name());
						brandList.add(brand);
					}
				}
			}

		} else {
			Intent intent = getIntent();
			// Filter mode: the query, the selected sort position, the sort items and the brands
			// all come from intent extras.
			searchCondition = (GoodsQuery) intent.getSerializableExtra("condition");
			selectedPosition = intent.getIntExtra("position", 0);
			selectedItems = (ArrayList<FilterItem>) intent.getSerializableExtra("items");

			if (selectedItems != null) {
				for (FilterItem item : selectedItems) {
					sortLabels.add(item.getValue());
				}
			}
			// 品牌标签
			brandList = (ArrayList<Brand>) intent.getSerializableExtra("brandList");
			if (brandList != null) {
				for (Brand item : brandList) {
					brandNames.add(item.getBrand_name());
				}
			}

			Drawable groupD = getResources().getDrawable(R.drawable.arrow_down_white);
			// setCompoundDrawables draws a drawable with the bounds it already has, so the arrow
			// is given a 38 by 38 pixel box first.
			groupD.setBounds(0, 0, 38, 38);
			titleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			// Requires the "items" extra to hold more than selectedPosition entries; the title
			// shows the label at that position.
			titleView.setText(sortLabels.get(selectedPosition));
			titleView.setCompoundDrawables(null, null, groupD, null);
			titleView.setCompoundDrawablePadding(5);
			// Registers the centre area for clicks, which onClick handles.
			getCenterFooter().setOnClickListener(this);
		}
		getTopBar().setVisibility(View.VISIBLE);
		// The first load runs with showLoading false.
		loadGoods(false);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.llTopBarCenter:
			SortPopupWindow categoryWindow = null;
			// With fewer than six labels the popup wraps its content. With six or more it is
			// capped at half the screen height, e.g. 640 px on a 1280 px screen.
			if (sortLabels.size() < 6) {
				categoryWindow = new SortPopupWindow(context, sortLabels, LinearLayout.LayoutParams.WRAP_CONTENT);
			} else {
				categoryWindow = new SortPopupWindow(context, sortLabels, CommonUtils.getScreenHeight(context) / 2);
			}
			categoryWindow.setOnCategorySelectListener(sortItemListener);
			dimBackground(categoryWindow);
			categoryWindow.showAsDropDown(topBar);
			break;
		case R.id.btnBrand:
			BrandPopupWindow brandWindow = null;
			if (brandNames.size() < 6) {
				// The brand popup is as wide as the brand area plus the divider next to it, and it
				// opens with selectedBrandIndex marked.
				brandWindow = new BrandPopupWindow(context, brandNames, selectedBrandIndex, brandLayout.getWidth()
						+ lineView.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
			} else {
				brandWindow = new BrandPopupWindow(context, brandNames, selectedBrandIndex, brandLayout.getWidth()
						+ lineView.getWidth(), CommonUtils.getScreenHeight(context) / 2);
			}
			brandWindow.setListener(brandItemListener);
			dimBackground(brandWindow);
			brandWindow.showAsDropDown(brandLayout);
			break;
		case R.id.llKeyword:
			Bundle data = new Bundle();
			data.putString("searchKeywords", keywordView.getText().toString());
			Intent intent = new Intent(this, V2_SearchActivity.class);
			intent.putExtras(data);
			// Request code 101 is matched in onActivityResult, which passes the returned intent to
			// onNewIntent.
			startActivityForResult(intent, 101);
			IntentUtils.applyAlphaTransition(this);
			break;
		default:
			break;
		}
	}

	/**
	 * Static forwarder that takes the activity explicitly and calls loadGoods with the same flag.
	 */
	static void reloadGoods(FiltrateGoodsActivity activity, boolean showLoading) {
		activity.loadGoods(showLoading);
	}

	void loadGoods(boolean showLoading) {
		// Each load gets a fresh task and fresh callbacks, all built around this activity;
		// showLoading and the loading text are handed to runAsync.
		FiltrateGoodsLoadTask task = new FiltrateGoodsLoadTask(this);
		FiltrateGoodsResultCallback resultCallback = new FiltrateGoodsResultCallback(this);
		FiltrateGoodsErrorCallback errorCallback = new FiltrateGoodsErrorCallback(this);
		runAsync(task, resultCallback, errorCallback, showLoading, R.string.index_goods_loading);
	}

	@Override
	public void addToCart(Goods goods) {
		// 点击加入购物车
		CartManager.getInstance(context).addItem(goods);
	}

	@Override
	public void toggleCollect(Goods goods) {
		// 加入／取消收藏
		if (goods == null) {
			return;
		}
		// An is_collect above zero marks the goods as already collected, so the tap removes it;
		// zero or below adds it. The adapter is passed along with the goods.
		if (goods.getIs_collect() > 0) {
			CollectManager.getInstance(context).removeCollect(goods, goodsAdapter);
		} else {
			CollectManager.getInstance(context).addCollect(goods, goodsAdapter);
		}
	}

	@Override
	public void onLoadMore() {
		// The page advances only when goods are already listed and getPage() is below 1; in every
		// other case the current page is loaded again.
		if (goodsList.size() > 0 && searchCondition.getPage() < 1) {
			searchCondition.moveToNextPage();
		}
		loadGoods(false);
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh restarts the same query from its first page.
		searchCondition.moveToFirstPage();
		loadGoods(false);
	}

	/**
	 * These listeners are created by field initializers, which run before onCreate, so they are
	 * non-null when initViews attaches sortCheckListener to the three checkboxes.
	 */
	CompoundButton.OnCheckedChangeListener sortCheckListener = new FiltrateCheckedChangeListener(this);

	SortPopupWindow.OnCategorySelectListener sortItemListener = new FiltrateCategorySelectListener(this);

	BrandPopupWindow.OnBrandSelectListener brandItemListener = new FiltrateBrandSelectListener(this);

	/**
	 * Static forwarder to updateCheckBoxStyle, with the activity passed explicitly.
	 */
	static void resetSortStyle(FiltrateGoodsActivity activity, CheckBox checkBox) {
		activity.updateCheckBoxStyle(checkBox);
	}

	/**
	 * Unselected look: gray up arrow when checked, gray down arrow otherwise, plus the normal text
	 * color. The row background is not touched here.
	 */
	void updateCheckBoxStyle(CheckBox checkBox) {
		if (checkBox.isChecked()) {
			checkBox.setCompoundDrawables(null, null, arrowUpGray, null);
		} else {
			checkBox.setCompoundDrawables(null, null, arrowDownGray, null);
		}
		checkBox.setTextColor(normalTextColor);
	}

	/**
	 * Static forwarder to updateSortStyle, with the activity passed explicitly.
	 */
	static void highlightSortStyle(FiltrateGoodsActivity activity, CheckBox checkBox, LinearLayout layout) {
		activity.updateSortStyle(checkBox, layout);
	}

	/**
	 * Selected look: a green arrow matching the checked state, the highlight text color and
	 * button_selected as the row background.
	 */
	void updateSortStyle(CheckBox checkBox, LinearLayout layout) {
		if (checkBox.isChecked()) {
			checkBox.setCompoundDrawables(null, null, arrowUpGreen, null);
		} else {
			checkBox.setCompoundDrawables(null, null, arrowDownGreen, null);
		}
		checkBox.setTextColor(selectedTextColor);
		layout.setBackgroundDrawable(getResources().getDrawable(R.color.button_selected));
	}

	/**
	 * Loads the text colors and the four arrows that both style methods read; those fields stay
	 * null until this runs.
	 */
	public void initDrawables() {
		normalTextColor = getResources().getColorStateList(R.color.text_gray_deep);
		selectedTextColor = getResources().getColorStateList(R.color.v2_title_background);
		arrowUpGray = getResources().getDrawable(R.drawable.arrow_up_gray);
		arrowUpGreen = getResources().getDrawable(R.drawable.icon_arrow_green_up);
		arrowDownGray = getResources().getDrawable(R.drawable.arrow_down_gray);
		arrowDownGreen = getResources().getDrawable(R.drawable.icon_arrow_green_down);
		// All four arrows take bounds from the gray up arrow's minimum width, used for both sides,
		// so they draw as squares of the same size.
		arrowUpGray.setBounds(0, 0, arrowUpGray.getMinimumWidth(), arrowUpGray.getMinimumWidth());
		arrowUpGreen.setBounds(0, 0, arrowUpGray.getMinimumWidth(), arrowUpGray.getMinimumWidth());
		arrowDownGray.setBounds(0, 0, arrowUpGray.getMinimumWidth(), arrowUpGray.getMinimumWidth());
		arrowDownGreen.setBounds(0, 0, arrowUpGray.getMinimumWidth(), arrowUpGray.getMinimumWidth());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Handles both a relaunch with a new keyword and the search result. It needs keywordView,
		// which is created only in keyword mode, and it restarts paging from the first page.
		keywordView.setText(intent.getStringExtra("searchKeywords"));
		searchCondition.setName(keywordView.getText().toString());
		searchCondition.moveToFirstPage();
		loadGoods(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 101: 搜索页带回的新关键字
		if (requestCode == 101 && resultCode == RESULT_OK) {
			// The returned intent is read by onNewIntent through its "searchKeywords" extra.
			onNewIntent(data);
		}
	}

	private void dimBackground(final PopupWindow pw) {
		// The popup gets a transparent background drawable, and the window alpha drops to 0.4 to
		// dim the activity behind it.
		pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.alpha = 0.4f;
		getWindow().setAttributes(params);
		// The dismiss listener receives this activity; the lowered alpha stays until the window
		// attributes are set again.
		pw.setOnDismissListener(new PopupDismissListener(FiltrateGoodsActivity.this));
	}
}
