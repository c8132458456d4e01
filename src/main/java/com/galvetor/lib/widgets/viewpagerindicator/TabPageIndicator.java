package com.galvetor.lib.widgets.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;

/**
 * A row of tabs, one TextView per page title of the ViewPager's adapter. The selected tab is
 * marked selected and scrolled into view; tapping the tab already selected is reported to the
 * OnTabReselectedListener.
 */
public class TabPageIndicator extends HorizontalScrollView implements PageIndicator,
        ViewPager.OnPageChangeListener {

    /**
     * 重复点击当前tab的监听
     */
    public interface OnTabReselectedListener {
        /**
         * position is the index of the tapped tab, which is also the pager's current item.
         */
        void onTabReselected(int position);
    }

    /**
     * Holds the tab views, in page order.
     */
    private final LinearLayout tabLayout;

    private ViewPager viewPager;

    private ViewPager.OnPageChangeListener pageChangeListener;

    private OnTabReselectedListener tabReselectedListener;

    /**
     * Pending scroll to the selected tab; replaced when another tab is selected first.
     */
    private Runnable tabSelector;

    private final OnClickListener tabClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Read before setCurrentItem changes it, otherwise a tap on the selected tab could not
            // be told apart from a new selection.
            int oldSelected = viewPager.getCurrentItem();
            // A tab's child index is its page index, because tabs are added in page order.
            int newSelected = tabLayout.indexOfChild(view);
            viewPager.setCurrentItem(newSelected);
            if (oldSelected == newSelected && tabReselectedListener != null) {
                tabReselectedListener.onTabReselected(newSelected);
            }
        }
    };

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Tabs share the width equally when they fit, and scroll when they do not.
        setFillViewport(true);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        // WRAP_CONTENT width together with fillViewport lets the row stretch to the view's width
        // when it is narrower.
        addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        tabReselectedListener = listener;
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Binding the same pager again does nothing, so its listener and tabs are not rebuilt.
        if (viewPager == view) {
            return;
        }
        // Checked before any state changes, so a failed call leaves the previous pager bound.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        if (viewPager != null) {
            // The old pager stops reporting to this indicator. This also clears any listener set
            // on it directly.
            viewPager.setOnPageChangeListener(null);
        }
        viewPager = view;
        view.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Rebuilds the tabs from the adapter's page titles and, for an IconPagerAdapter, its icons.
     * The pager stays on its page.
     */
    public void notifyDataSetChanged() {
        // Needs a bound pager; with viewPager still null this throws NullPointerException.
        tabLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        IconPagerAdapter iconAdapter = adapter instanceof IconPagerAdapter ? (IconPagerAdapter) adapter : null;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            int iconResId = iconAdapter != null ? iconAdapter.getIconResId(i) : 0;
            // A page without a title gets an empty tab, so tab indexes stay aligned with pages.
            addTab(title == null ? "" : title, iconResId);
        }
        // After a rebuild, the tab for the pager's current page is marked selected and scrolled
        // to.
        selectTab(viewPager.getCurrentItem());
        requestLayout();
    }

    private void addTab(CharSequence title, int iconResId) {
        // The tab style comes from the theme's vpiTabPageIndicatorStyle.
        TextView tab = new TextView(getContext(), null, R.attr.vpiTabPageIndicatorStyle);
        tab.setGravity(Gravity.CENTER);
        tab.setFocusable(true);
        tab.setOnClickListener(tabClickListener);
        tab.setText(title);
        // 0 means no icon; otherwise the icon is drawn to the right of the title.
        if (iconResId != 0) {
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0);
        }
        // Width 0 with weight 1 gives every tab an equal share of the row.
        tabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Moves the pager to item and selects its tab.
     */
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(item);
        // The tab is also selected here directly, so it is marked even when the pager reports no
        // page change.
        selectTab(item);
    }

    /**
     * Marks the tab of the pager's current page selected again and scrolls it into view.
     */
    public void refreshTabs() {
        // Does nothing before a pager is bound.
        if (viewPager != null) {
            selectTab(viewPager.getCurrentItem());
        }
    }

    /**
     * 同 refreshTabs
     */
    public void c() {
        refreshTabs();
    }

    /**
     * 同 refreshTabs
     */
    public void clearSelection() {
        refreshTabs();
    }

    /**
     * 同 refreshTabs
     */
    public void reset() {
        refreshTabs();
    }

    /**
     * An item outside 0..count-1 leaves every tab unselected and scrolls nowhere.
     */
    private void selectTab(int item) {
        int count = tabLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View tab = tabLayout.getChildAt(i);
            boolean selected = i == item;
            tab.setSelected(selected);
            if (selected) {
                animateToTab(tab);
            }
        }
    }

    /**
     * Scrolls so the tab sits in the middle, after layout has given it a position.
     */
    private void animateToTab(final View tab) {
        // Only the latest selection scrolls; an earlier scroll still pending is dropped.
        if (tabSelector != null) {
            removeCallbacks(tabSelector);
        }
        tabSelector = new Runnable() {
            @Override
            public void run() {
                // Centres the tab. In a 400 px view, a 100 px tab at left 500 scrolls to 500 -
                // (400 - 100) / 2 = 350.
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                tabSelector = null;
            }
        };
        // Posted instead of run now, because freshly added tabs have no position until layout.
        post(tabSelector);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A queued scroll is dropped so it does not run after the view leaves the window.
        if (tabSelector != null) {
            removeCallbacks(tabSelector);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Page events are passed on to the listener given through setOnPageChangeListener.
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The tab is updated before the caller's listener runs.
        selectTab(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }
}
