/*
 * Feeds a pager with two fixed tabs named by the titles array, each page taken from the fragment
 * list passed in.
 */
package com.evdevia.caigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evdevia.caigou.ui.home.CollectFragment;

import java.util.List;

public class CollectFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<CollectFragment> fragments;
    //标题名称
    public final static String[] titles = {"关注商品", "常购商品"};

    public final static String[] placeholders = {"", "0"};

    public CollectFragmentPagerAdapter(FragmentManager fm, List<CollectFragment> fragments) {
        //将数据的类型通过构造方法传递过来
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // getCount returns titles.length, which is 2, so the list needs at least two fragments;
        // any beyond the second are never shown.
        return fragments.get(position);
    }


    //定义Tab的名称
    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the two titles; upper-casing leaves these titles
        // unchanged.
        return titles[position % titles.length].toUpperCase();
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
