/*
 * Pages adapter views horizontally, one per screen width, keeping only the views from sideBuffer
 * positions before currentPosition to sideBuffer positions after it; onLayout places them side by
 * side and the scroll offset chooses which one shows. A drag moves the scroll offset, and a
 * release picks a target page by velocity or by nearest page. snapToPosition animates toward that
 * page, and computeScroll commits it when the animation ends, shifts the buffer and tells the
 * indicator. The timer posts AutoFlowTask on the main handler, and flowToNext snaps one page
 * forward and posts the task again. setSelection rebuilds the whole buffer and is used by
 * setAdapter and by data changes.
 */
package com.evdevia.caigou.widgets.banner;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

import java.util.LinkedList;

/**
 * Horizontally paged banner: one adapter view per screen, swiped or flowed on by a timer. The
 * views of sideBuffer positions on each side of the current one are kept loaded. For a looping
 * banner the side buffer is the real picture count, which the indicator shows as its dots.
 */
public class ViewFlow extends AdapterView<Adapter> {
    /**
     * Pixels per second, matching the 1000 ms unit given to computeCurrentVelocity; a faster
     * release moves one page however far the view was dragged.
     */
    private static final int SNAP_VELOCITY = 1000;

    private Adapter adapter;
    /**
     * Element i holds the view for adapter position firstPosition + i and is laid out at x = i
     * times the width.
     */
    private final LinkedList<View> loadedViews = new LinkedList<View>();
    /** Adapter position of the first loaded view. */
    private int firstPosition;
    /**
     * Package-visible so FlowDataObserver can reload at it; it changes only in setSelection or
     * when a snap finishes.
     */
    int currentPosition;
    private int sideBuffer = 2;
    /** Adapter position the running scroll ends at, or -1. */
    private int nextPosition = -1;

    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private int touchSlop;
    private int maximumVelocity;
    private float lastMotionX;
    private boolean dragging;

    private CircleFlowIndicator indicator;
    private long timeSpan = 3000;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable autoFlowTask = new AutoFlowTask(this);
    private final DataSetObserver dataSetObserver = new FlowDataObserver(this);

    public ViewFlow(Context context) {
        super(context);
        init(context);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setmSideBuffer(int sideBuffer) {
        this.sideBuffer = sideBuffer;
    }

    /**
     * The number of dots the indicator shows.
     */
    public int getViewsCount() {
        // Returns sideBuffer, not the adapter count.
        return sideBuffer;
    }

    public void setFlowIndicator(CircleFlowIndicator indicator) {
        this.indicator = indicator;
    }

    public void setTimeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void startAutoFlowTimer() {
        // Removing first keeps repeated calls from running two timer chains at once.
        handler.removeCallbacks(autoFlowTask);
        handler.postDelayed(autoFlowTask, timeSpan);
    }

    final void flowToNext() {
        // At the last position no move is made, but the task is still posted again below, so the
        // timer keeps running.
        if (adapter != null && currentPosition < adapter.getCount() - 1) {
            snapToPosition(currentPosition + 1);
        }
        handler.postDelayed(autoFlowTask, timeSpan);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(autoFlowTask);
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        setSelection(0);
    }

    @Override
    public View getSelectedView() {
        int index = currentPosition - firstPosition;
        return index >= 0 && index < loadedViews.size() ? loadedViews.get(index) : null;
    }

    @Override
    public void setSelection(int position) {
        // Cancelling the scroll and clearing nextPosition keeps computeScroll from committing a
        // target that belonged to the old views.
        scroller.forceFinished(true);
        nextPosition = -1;
        for (View view : loadedViews) {
            removeViewInLayout(view);
        }
        loadedViews.clear();
        if (adapter == null || adapter.getCount() == 0) {
            currentPosition = 0;
            firstPosition = 0;
            requestLayout();
            return;
        }
        // Position 10 with 5 items and sideBuffer 2 clamps to 4; positions 2 to 4 are then loaded,
        // and the scroll goes to 2 widths.
        currentPosition = Math.max(0, Math.min(position, adapter.getCount() - 1));
        firstPosition = Math.max(0, currentPosition - sideBuffer);
        int last = Math.min(adapter.getCount() - 1, currentPosition + sideBuffer);
        for (int i = firstPosition; i <= last; i++) {
            loadedViews.addLast(makeView(i, -1));
        }
        requestLayout();
        // getWidth may still be 0 before the first layout; onLayout repeats this scroll once the
        // width is known.
        scrollTo((currentPosition - firstPosition) * getWidth(), 0);
        onSwitched();
    }

    private View makeView(int position, int index) {
        View child = adapter.getView(position, null, this);
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Index -1 appends the child and 0 puts it first; layout is not requested per child
        // because callers request it once the buffer is built.
        addViewInLayout(child, index, params, true);
        return child;
    }

    /**
     * Drops the loaded views that fall out of the side buffer around the current position and
     * loads the ones that come into it.
     */
    private void shiftBuffer() {
        // Trimming runs before filling. With sideBuffer 2, ten items and views 1 to 5 loaded,
        // moving to 4 gives the window 2 to 6: view 1 is dropped, view 6 is added, and scrolling
        // to 2 widths keeps the same view on screen.
        int first = Math.max(0, currentPosition - sideBuffer);
        int last = Math.min(adapter.getCount() - 1, currentPosition + sideBuffer);
        while (!loadedViews.isEmpty() && firstPosition < first) {
            removeViewInLayout(loadedViews.removeFirst());
            firstPosition++;
        }
        while (!loadedViews.isEmpty() && firstPosition + loadedViews.size() - 1 > last) {
            removeViewInLayout(loadedViews.removeLast());
        }
        while (firstPosition > first) {
            firstPosition--;
            loadedViews.addFirst(makeView(firstPosition, 0));
        }
        while (firstPosition + loadedViews.size() - 1 < last) {
            loadedViews.addLast(makeView(firstPosition + loadedViews.size(), -1));
        }
        requestLayout();
        scrollTo((currentPosition - firstPosition) * getWidth(), 0);
    }

    private void onSwitched() {
        if (indicator != null) {
            indicator.onSwitched(currentPosition);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every child is forced to exactly the flow's own measured size, one page per screen.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int childLeft = 0;
        for (View child : loadedViews) {
            child.layout(childLeft, 0, childLeft + width, bottom - top);
            childLeft += width;
        }
        // Skipped while a scroll animates, so a relayout does not jump the page mid-scroll.
        if (scroller.isFinished()) {
            scrollTo((currentPosition - firstPosition) * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastMotionX = ev.getX();
                // A touch that lands while the banner is still moving is taken at once, so
                // onTouchEvent can stop the scroll.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                // When the drag is taken here on a MOVE, onTouchEvent never saw the DOWN and works
                // from the lastMotionX stored above.
                if (Math.abs(ev.getX() - lastMotionX) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false declines the gesture while nothing is loaded.
        if (adapter == null || loadedViews.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        int width = getWidth();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    // abortAnimation marks the scroll finished, so computeScroll then commits the
                    // pending nextPosition instead of dropping it.
                    scroller.abortAnimation();
                }
                lastMotionX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive dx and scrolls toward later positions; the
                // clamp keeps the offset within the loaded views.
                int dx = (int) (lastMotionX - ev.getX());
                lastMotionX = ev.getX();
                int maxScroll = (loadedViews.size() - 1) * width;
                scrollTo(Math.max(0, Math.min(maxScroll, getScrollX() + dx)), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocity = (int) velocityTracker.getXVelocity();
                int target;
                // Positive velocity is a rightward fling, so it goes back a page.
                if (velocity > SNAP_VELOCITY && currentPosition > 0) {
                    target = currentPosition - 1;
                } else if (velocity < -SNAP_VELOCITY && currentPosition < adapter.getCount() - 1) {
                    target = currentPosition + 1;
                } else {
                    // Otherwise picks the page covering most of the screen: width 1080,
                    // firstPosition 2 and scrollX 1700 give (1700 + 540) / 1080 = 2, so the target
                    // is 4.
                    target = firstPosition + (width > 0 ? (getScrollX() + width / 2) / width : 0);
                }
                snapToPosition(target);
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void snapToPosition(int position) {
        int index = Math.max(0, Math.min(position - firstPosition, loadedViews.size() - 1));
        nextPosition = firstPosition + index;
        int dx = index * getWidth() - getScrollX();
        // Two ms per pixel, capped at 600: a 200 px move takes 400 ms, and a full 1080 px page
        // takes 600.
        scroller.startScroll(getScrollX(), 0, dx, 0, Math.min(Math.abs(dx) * 2, 600));
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        } else if (nextPosition != -1) {
            // Commits the target once the animation ends; resetting nextPosition makes this happen
            // only once per snap.
            currentPosition = nextPosition;
            nextPosition = -1;
            shiftBuffer();
            onSwitched();
        }
    }
}
