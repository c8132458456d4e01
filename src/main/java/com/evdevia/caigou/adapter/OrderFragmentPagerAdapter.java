/*
 * Pages through one OrderFragment per order status tab, six tabs in all. titles and statusCodes
 * are parallel arrays: index 0, "全部" (all), pairs with an empty code, index 1 pairs with
 * "unpayed", and so on.
 */
package com.evdevia.caigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evdevia.caigou.ui.home.OrderFragment;

import java.util.List;

//订单列表适配器
public class OrderFragmentPagerAdapter extends FragmentPagerAdapter {

    public final static String[] titles = new String[]{"全部", "待付款", "待发货", "待收货",
            "已完成", "已取消"};

    public final static String[] statusCodes = new String[]{"", "unpayed", "unshipped", "shipped",
            "received", "canceled"};

    private List<OrderFragment> fragments;

    public OrderFragmentPagerAdapter(FragmentManager fm, List<OrderFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position % titles.length].toUpperCase();
    }


    @Override
    public int getCount() {
        // The count comes from titles, so the fragment list needs at least six entries or getItem
        // throws.
        return titles.length;
    }
}
