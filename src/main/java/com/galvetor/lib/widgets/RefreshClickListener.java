/*
 * Click handler that passes every click to its CustomListView's notifyRefresh, with no flag or
 * state checks.
 */
package com.galvetor.lib.widgets;

import android.view.View;

/**
 * 点击刷新触发监听
 * 
 */
class RefreshClickListener implements View.OnClickListener {

	// 持有的 CustomListView 对象
	final CustomListView listView;

	RefreshClickListener(CustomListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		this.listView.notifyRefresh();
	}
}
