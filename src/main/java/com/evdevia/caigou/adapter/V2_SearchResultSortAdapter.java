/*
 * Supplies titles and per-tab icons for a five-tab sort pager through IconPagerAdapter, so each
 * tab can show an icon beside its title.
 */
package com.evdevia.caigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galvetor.lib.widgets.viewpagerindicator.IconPagerAdapter;
import com.evdevia.caigou.R;

public class V2_SearchResultSortAdapter extends FragmentPagerAdapter implements IconPagerAdapter  {
    private static final String[] titles = {"综合", "人气", "销量", "价格", "新品"};
    /**
     * One drawable per title, in the same order. The fourth tab uses the price_up selector and the
     * others use arrow_down.
     */
    public int[] iconIds = new int[]{R.drawable.v2_selector_search_result_arrow_down, R.drawable.v2_selector_search_result_arrow_down
            , R.drawable.v2_selector_search_result_arrow_down, R.drawable.v2_selector_search_result_price_up
            , R.drawable.v2_selector_search_result_arrow_down};

    public V2_SearchResultSortAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = new Fragment();
        switch (position % titles.length) {
        }
        return fragment;
    }


    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public int getIconResId(int index) {
        // Indexes directly without wrapping, unlike getPageTitle, so index must be between 0 and
        // 4.
        return  iconIds[index];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position % titles.length].toUpperCase();
    }
}
