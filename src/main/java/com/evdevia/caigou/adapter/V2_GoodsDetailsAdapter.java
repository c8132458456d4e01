/*
 * Builds the pages of a goods detail pager and passes the goods id given to the constructor to
 * each page fragment. The page count and the titles come from titles, which has two entries.
 */
package com.evdevia.caigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evdevia.caigou.ui.V2_GoodsDetailsCommentFragment;
import com.evdevia.caigou.ui.V2_GoodsDetailsDescriptionFragment;
import com.evdevia.caigou.ui.V2_GoodsDetailsIntroFragment;

public class V2_GoodsDetailsAdapter extends FragmentPagerAdapter {

	private static final String[] titles = {"商品简介","商品展示" };
	private String goodsId;
	public V2_GoodsDetailsAdapter(FragmentManager fm) {
		super(fm);
	}
	
	/**
	 * The goods id is handed to every page fragment. With the one-argument constructor it stays
	 * null.
	 */
	public V2_GoodsDetailsAdapter(FragmentManager fm,String goodsId) {
		super(fm);
		this.goodsId=goodsId;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		// Position is wrapped by the title count before the page is chosen: 0 builds the intro
		// page and 1 builds the description page.
		switch(position % titles.length) {
		case 0:
			fragment = new V2_GoodsDetailsIntroFragment(goodsId);
			break;
		case 1:
			fragment = new V2_GoodsDetailsDescriptionFragment(goodsId);
			break;
		case 2:
			fragment = new V2_GoodsDetailsCommentFragment(goodsId);
			break;
		default :
			fragment = new Fragment();
			break;
		}
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position % titles.length].toUpperCase();
	}

	@Override
	public int getCount() {
		return titles.length;
	}

}
