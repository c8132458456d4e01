/*
 * Supplies view pager pages with one page per Category, titled with the category name in upper
 * case. The page count and titles come from the list given to the two-argument constructor.
 */
package com.evdevia.caigou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.evdevia.caigou.model.Category;

import java.util.List;

public class CategoryFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Category> categories;

    public CategoryFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public CategoryFragmentPagerAdapter(FragmentManager fm, List<Category> categories) {
        //将数据的类型通过构造方法传递过来
        super(fm);
        this.categories = categories;
    }

    @Override
    //根据position创建相应的fragment
    public Fragment getItem(int position) {
        position %= categories.size();
        return new Fragment();
    }


    //定义Tab的名称
    @Override
    public CharSequence getPageTitle(int position) {
        // For the positions 0 to getCount()-1 the modulo leaves the index unchanged. toUpperCase
        // uses the default locale.
        return categories.get(position % categories.size()).getCat_name().toUpperCase();
    }

    @Override
    public int getCount() {
        return categories.size();
    }
}
