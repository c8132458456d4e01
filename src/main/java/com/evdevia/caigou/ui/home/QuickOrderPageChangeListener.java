/*
 * Keeps the quick order page's shared paging parameters in step with the selected tab; scroll
 * events are ignored.
 */
package com.evdevia.caigou.ui.home;

import android.support.v4.view.ViewPager;

import com.evdevia.caigou.adapter.CollectFragmentPagerAdapter;

class QuickOrderPageChangeListener implements ViewPager.OnPageChangeListener {
    final QuickOrderFragment fragment;

    QuickOrderPageChangeListener(QuickOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.indicator.reset();
        // The type comes from placeholders at the selected index, which must lie within that
        // array, and paging restarts at page 0.
        fragment.pageParams.setType(CollectFragmentPagerAdapter.placeholders[position]);
        fragment.pageParams.setPage(0);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
