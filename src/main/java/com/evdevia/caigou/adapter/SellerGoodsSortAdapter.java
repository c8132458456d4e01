/*
 * Supplies three sort tabs for a seller's goods, sorted by listing time, sales and stock, each
 * with an icon from iconResIds.
 */
package com.evdevia.caigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galvetor.lib.widgets.viewpagerindicator.IconPagerAdapter;
import com.evdevia.caigou.R;

//卖家商品排序适配器
public class SellerGoodsSortAdapter extends FragmentPagerAdapter implements IconPagerAdapter {
    private static final String[] titles = new String[]{"上架时间", "销量", "库存"};

    public int[] iconResIds = new int[]{
            R.drawable.v2_selector_search_result_price_down,
            R.drawable.v2_selector_search_result_price_down,
            R.drawable.v2_selector_search_result_price_down
    };

    public SellerGoodsSortAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {

        int p = position % titles.length;
        // Builds a new blank Fragment on each call, whatever the position.
        return new Fragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position % titles.length].toUpperCase();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public int getIconResId(int position) {
        // Unlike getPageTitle, this has no modulo, so position must stay below three, which
        // getCount keeps.
        return iconResIds[position];
    }
}
