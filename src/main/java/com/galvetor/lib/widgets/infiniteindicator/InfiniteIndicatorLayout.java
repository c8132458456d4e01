/*
 * Builds the ViewPager and the CirclePageIndicator in code and adds them to this RelativeLayout,
 * the indicator second so it is drawn over the pages. The pager's adapter reads the shared sliders
 * list directly, so every change to that list must go through addSlider, which notifies the
 * adapter and re-measures the indicator. Auto scroll is a Runnable that reposts itself on the
 * Handler made with this view. startAutoScroll starts it, and detaching from the window stops it.
 */
package com.galvetor.lib.widgets.infiniteindicator;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galvetor.lib.widgets.infiniteindicator.slider.SliderView;
import com.galvetor.lib.widgets.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: sliders in a ViewPager with a circle indicator over them. Auto scroll moves to the
 * next slider every interval and wraps from the last back to the first.
 */
public class InfiniteIndicatorLayout extends RelativeLayout {

    /**
     * 指示器位置
     */
    public enum IndicatorPosition {
        /**
         * The one position: centred horizontally and pinned to the parent's bottom edge.
         */
        Center_Bottom(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM);

        /**
         * RelativeLayout rule verbs passed to addRule by setIndicatorPosition.
         */
        final int horizontalRule;
        final int verticalRule;

        IndicatorPosition(int horizontalRule, int verticalRule) {
            this.horizontalRule = horizontalRule;
            this.verticalRule = verticalRule;
        }
    }

    /**
     * Pages appear in the order the sliders were added.
     */
    private final List<SliderView> sliders = new ArrayList<SliderView>();

    private final ViewPager viewPager;

    private final CirclePageIndicator indicator;

    private final Handler handler = new Handler();

    /**
     * 自动滚动间隔, in milliseconds.
     */
    private long interval = 2500;

    /**
     * Switches page, then always reposts itself, so it keeps running until removeCallbacks. With 0
     * or 1 sliders it only reposts.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            int count = sliders.size();
            if (count > 1) {
                // Wraps with modulo. With 3 sliders and page 2 showing, (2 + 1) % 3 = 0, so it
                // animates back to the first page.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            // Interval is read on each run, so a setInterval call takes effect from the next
            // posting.
            handler.postDelayed(this, interval);
        }
    };

    public InfiniteIndicatorLayout(Context context) {
        this(context, null);
    }

    public InfiniteIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The adapter must be set first, because the indicator's setViewPager throws when the
        // pager has no adapter.
        viewPager.setAdapter(new SliderAdapter());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new CirclePageIndicator(context);
        // 8dp in pixels. At density 2 this gives 16px on each side.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        indicator.setPadding(padding, padding, padding, padding);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Makes the indicator the pager's page change listener, so it follows page selections.
        indicator.setViewPager(viewPager);
        // Replaces the params given in addView with ones carrying the position rules.
        setIndicatorPosition(IndicatorPosition.Center_Bottom);
    }

    public void addSlider(SliderView slider) {
        sliders.add(slider);
        viewPager.getAdapter().notifyDataSetChanged();
        // The indicator measures one circle per slider.
        indicator.requestLayout();
        indicator.invalidate();
    }

    public void setIndicatorPosition(IndicatorPosition position) {
        // Fresh params on each call, so rules from an earlier position do not linger.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(position.horizontalRule);
        params.addRule(position.verticalRule);
        indicator.setLayoutParams(params);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * Starts, or restarts, moving to the next slider every interval.
     */
    public void startAutoScroll() {
        // Removing first keeps repeated calls from stacking several scroll tasks.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the reposting loop. Reattaching does not restart it; startAutoScroll must be
        // called again.
        handler.removeCallbacks(scrollTask);
    }

    private class SliderAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return sliders.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page views themselves serve as the adapter's item keys.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getView returns the same cached view each time. destroyItem removes it from the
            // container, so it can be added again when the page returns.
            View view = sliders.get(position).getView();
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
