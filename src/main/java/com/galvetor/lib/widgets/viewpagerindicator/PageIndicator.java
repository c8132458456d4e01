package com.galvetor.lib.widgets.viewpagerindicator;

import android.support.v4.view.ViewPager;

/**
 * A view that shows the pages of a ViewPager. The indicator takes the pager's page change
 * listener, so callers listen through setOnPageChangeListener instead.
 */
public interface PageIndicator {

    /**
     * The pager must already have its adapter.
     */
    void setViewPager(ViewPager view);

    /**
     * Receives the pager's page changes after the indicator; null stops them.
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
