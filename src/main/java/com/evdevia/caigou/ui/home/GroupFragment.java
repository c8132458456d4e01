/*
 * Pages through suppliers in a CustomListView with pull-to-refresh and load-more. Refresh resets
 * pageQuery to the first page, while load-more keeps its current page. Both then run
 * GroupPageLoader in the background through runAsync, and GroupPageResultListener and
 * GroupLoadErrorCallback take the outcome. Each of these helpers is given the fragment, so it can
 * reach the package-private list, adapter, query and pager. A tap on a supplier row opens
 * SupplierGoodsActivity.
 */
package com.evdevia.caigou.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.SupplierAdapter;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.model.Supplier;
import com.evdevia.caigou.ui.SupplierGoodsActivity;
import com.evdevia.caigou.ui.base.MasterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商列表, 点击进入供应商的商品
 */
public class GroupFragment extends MasterFragment implements CustomListView.OnRefreshListener,
		CustomListView.OnLoadMoreListener, AdapterView.OnItemClickListener {

	CustomListView listView;
	List<Supplier> supplierList = new ArrayList<Supplier>();
	SupplierAdapter adapter;
	GoodsQuery pageQuery = new GoodsQuery();
	PageInfo pager;

	public static GroupFragment newInstance() {
		return new GroupFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		inflateContent(R.layout.fm_group);
		setTitleText("供应商");
		getBackButton().setVisibility(View.GONE);

		listView = (CustomListView) view.findViewById(R.id.lvSupplier);
		listView.setOnRefreshListener(this);
		listView.setOnLoadMoreListener(this);
		listView.setOnItemClickListener(this);
		adapter = new SupplierAdapter(context, supplierList);
		listView.setAdapter(adapter);

		setInitialized(true);
		onFirstLoad();
		return view;
	}

	@Override
	public void onFirstLoad() {
		// Runs only once the view is built, the fragment is visible to the user and no pager has
		// been recorded yet; it then shows the loading state and loads from the first page.
		if (isInitialized() && getUserVisibleHint() && pager == null) {
			showLoading();
			onRefresh();
		}
	}

	@Override
	public void onRefresh() {
		pageQuery.moveToFirstPage();
		loadSuppliers();
	}

	@Override
	public void onLoadMore() {
		loadSuppliers();
	}

	private void loadSuppliers() {
		runAsync(new GroupPageLoader(this), new GroupPageResultListener(this), new GroupLoadErrorCallback(this), false,
				R.string.alert_msg_loading);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 列表有下拉刷新的头部
		Supplier supplier = (Supplier) parent.getItemAtPosition(position);
		// A position with no Supplier behind it yields null and is ignored.
		if (supplier != null) {
			Bundle bundle = new Bundle();
			// The whole Supplier object goes into the extras under the key "index", which
			// putSerializable allows because Supplier is Serializable.
			bundle.putSerializable("index", supplier);
			startPageWithExtras(SupplierGoodsActivity.class, bundle);
		}
	}
}
