/*
 * Click handler that asks its CustomListView to load more, gated by the list view's canLoadMore
 * and canRefresh flags and its footState and headState values.
 */
package com.galvetor.lib.widgets;

import android.view.View;

/**
 * 点击加载更多监听
 * 
 */
class LoadMoreClickListener implements View.OnClickListener {

	// 持有的 CustomListView 对象
	final CustomListView listView;

	LoadMoreClickListener(CustomListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		// 判断是否能继续进行更多加载
		if (this.listView.canLoadMore) {
			// 判断是否同时也开启下来刷新,以及下来刷新不在使用状态
			if (this.listView.canRefresh) {
				if (this.listView.footState != 1 && this.listView.headState != 2) {
					// footState is set to 1 before notifying, so further clicks do nothing until
					// the list view sets footState to another value.
					this.listView.footState = 1;
					this.listView.notifyLoadMore();
				}
			} else {
				// 监测当前是否在加载
				if (this.listView.footState != 1) {
					this.listView.footState = 1;
					this.listView.notifyLoadMore();
				}
			}
		}
	}
}
