/*
 * Supplies the titles and page count for a seven-page order-status pager. keys holds seven strings
 * in the same order as titles, so index 1 pairs "待付款" with "pending".
 */
package com.evdevia.caigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 买家中心订单排序适配器
 */
public class V2_BuyerOrderSortAdapter extends FragmentPagerAdapter {

	public final static String[] titles = { "全部", "待付款","已提交", "待发货", "已发货", "已完成","已取消" };
	public final static String[] keys = {
		"all",
		"pending",
		"submitted",
		"accepted",
		"shipped",
		"finished",
		"canceled"
	};
	
	public V2_BuyerOrderSortAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Position is wrapped by the title count, so position 7 reads the first title again.
		return titles[position % titles.length].toUpperCase();
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = new Fragment();
		switch(position % titles.length) {
		
		}
		return fragment;
	}

}
