/*
 * Supplies the page titles and page count for a two-page pager. keys holds one string per title,
 * in the same order, so index 1 pairs "交易明细" with "order_detail".
 */
package com.evdevia.caigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class StatisticsSortAdapter extends FragmentPagerAdapter {

	public static final String[] titles = {"商品统计","交易明细"};
	public static final String[] keys={
		"goods_statistics",
		"order_detail"
	};
	public StatisticsSortAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// The modulo keeps any non-negative position inside the array, so position 2 maps back to
		// the first title.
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
