/*
 * Seller goods list with pull-to-refresh, loading more at the list end, sort tabs, long-press
 * delete and edit. searchParams carries the query: an optional name from the intent, the sort key
 * and the page. Setting the page to 0 restarts from the first page, while leaving it alone
 * continues to the next page. Loads and deletes run through runAsync with task and callback
 * classes that are handed this activity. Those classes can reach the package-visible fields
 * listResult, searchParams, pager, refreshLayout, goodsList and adapter. onEdit opens the edit
 * screen, and a RESULT_OK reply reloads the list from the start.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galvetor.lib.widgets.pulltorefresh.library.PullToRefreshBase;
import com.galvetor.lib.widgets.pulltorefresh.library.PullToRefreshListView;
import com.galvetor.lib.widgets.viewpagerindicator.TabPageIndicator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.adapter.SellerGoodsAdapter;
import com.evdevia.caigou.adapter.SellerGoodsSortAdapter;
import com.evdevia.caigou.listener.GoodsDeleteListener;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsList;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.base.MasterFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理
 */
public class GoodsManagementFragmentActivity extends MasterFragmentActivity implements
		ViewPager.OnPageChangeListener, AdapterView.OnItemLongClickListener,
		PullToRefreshBase.OnRefreshListener<ListView>, PullToRefreshBase.OnLastItemVisibleListener,
		TabPageIndicator.OnTabReselectedListener, GoodsDeleteListener {

	// 排序: 上架时间, 销量, 库存 (SellerGoodsSortAdapter的标签)
	private static final String[] SORT_KEYS = new String[] { "add_time", "sales", "stock" };

	/**
	 * Left package-visible, not private, so the helper task and callback classes built with this
	 * activity can read and write it.
	 */
	ApiResponse<GoodsList> listResult;
	GoodsQuery searchParams;
	PageInfo pager;

	private ViewPager viewPager;
	private TabPageIndicator tabIndicator;
	PullToRefreshListView refreshLayout;
	private ListView listView;
	List<Goods> goodsList = new ArrayList<Goods>();
	SellerGoodsAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		logTag = GoodsManagementFragmentActivity.class.getSimpleName();
		addContent(R.layout.activity_goods_management);

		searchParams = new GoodsQuery();
		// The name filter is set only when the extra is present and non-empty; otherwise the query
		// keeps GoodsQuery's defaults.
		String keywords = getIntent().getStringExtra("searchKeywords");
		if (!TextUtils.isEmpty(keywords)) {
			searchParams.setName(keywords);
		}

		// Order matters: onResumeView uses the views that initViews looks up, and loadGoods needs
		// the adapter that onResumeView creates.
		initViews();
		onResumeView();
		loadGoods(true);
	}

	@Override
	public void initViews() {
		super.initViews();
		viewPager = (ViewPager) findViewById(R.id.pager);
		tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);

		refreshLayout = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setOnLastItemVisibleListener(this);
		// Inflated without a parent; the refresh list shows it while the list has no rows.
		View emptyView = LayoutInflater.from(context).inflate(R.layout.v2_view_empty, null);
		refreshLayout.setEmptyView(emptyView);

		// Long clicks go on the inner ListView that the pull-to-refresh wrapper holds, not on the
		// wrapper itself.
		listView = refreshLayout.getRefreshableView();
		listView.setOnItemLongClickListener(this);
	}

	@Override
	public void onResumeView() {
		super.onResumeView();
		setTitle("商品管理");

		// Each call builds a fresh sort adapter and a fresh goods adapter over the same goodsList,
		// and wires the tab listeners again.
		viewPager.setAdapter(new SellerGoodsSortAdapter(getSupportFragmentManager()));
		tabIndicator.setViewPager(viewPager);
		tabIndicator.setOnTabReselectedListener(this);
		tabIndicator.setOnPageChangeListener(this);

		adapter = new SellerGoodsAdapter(context, goodsList);
		adapter.setEditListener(this);
		listView.setAdapter(adapter);
	}

	/**
	 * The flag controls only the progress dialog; pull-to-refresh and end-of-list loads pass false
	 * and rely on the list's own indicator.
	 */
	final void loadGoods(boolean showProgressDialog) {
		runAsync(new LoadNextGoodsPageTask(this), new GoodsPageCallback(this),
				new GoodsPageErrorCallback(this), showProgressDialog, getString(R.string.alert_msg_loading));
	}

	/**
	 * Deletion always shows a progress dialog with its own message.
	 */
	final void deleteGoods(int goodsId) {
		runAsync(new DeleteGoodsTask(this, goodsId), new DeleteGoodsCallback(this),
				new DeleteGoodsErrorCallback(this), true, "删除中...");
	}

	/**
	 * position indexes SORT_KEYS, so the sort pager must not offer more than three tabs. For
	 * example, tab 1 sorts by "sales", and tab 3 would throw ArrayIndexOutOfBoundsException.
	 */
	private void sortBy(int position) {
		// Page 0 makes the next load ask for page 1, so the sorted list replaces the old one.
		searchParams.setSort(SORT_KEYS[position]);
		searchParams.setPage(0);
		loadGoods(true);
	}

	@Override
	public void onTabReselected(int position) {
		// Tapping the tab that is already selected sorts again, which in effect refreshes the
		// current order.
		sortBy(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Swiping to a page selects its tab as well, so a swipe also re-sorts and reloads.
		sortBy(position);
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		searchParams.setPage(0);
		loadGoods(false);
	}

	@Override
	public void onLastItemVisible() {
		// The page is not reset here, so each call continues after the page already held in
		// searchParams.
		loadGoods(false);
	}

	@Override
	public void onEdit(Goods goods) {
		Bundle bundle = new Bundle();
		// The id goes across as a String under "goodsId"; request code 1 is not checked when the
		// result comes back.
		bundle.putString("goodsId", String.valueOf(goods.getGoods_id()));
		startPageForResultWithExtras(GoodsAddActivity.class, 1, bundle);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// The list view counts the pull-to-refresh header as a row.
		Goods goods = (Goods) parent.getItemAtPosition(position);
		if (goods != null) {
			DialogUtils.showOkCancelDialog(context, "提示",
					String.format("删除后无法恢复，确定要删除【%s】吗？", goods.getGoods_name()),
					new DeleteGoodsConfirmListener(this, goods), new CancelDialogListener(this));
		}
		// Returning true consumes the long press, so no ordinary item click fires after it.
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The edit screen answers RESULT_OK after saving; the list is loaded again from page 1.
		if (resultCode == RESULT_OK) {
			// Any request code counts; in this class only onEdit starts a screen for a result.
			searchParams.setPage(0);
			loadGoods(true);
		}
	}

	/**
	 * Does no background work; its only effect is to call onRefreshComplete on the main thread
	 * after a pass through the AsyncTask executor.
	 */
	class FinishRefreshTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Ends the refresh once more after the list has been laid out with the new page.
			refreshLayout.onRefreshComplete();
			super.onPostExecute(result);
		}
	}
}
