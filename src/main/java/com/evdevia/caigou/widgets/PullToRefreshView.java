/*
 * Adds pull gestures to one child view. init builds a header and a footer in code, onFinishInflate
 * puts them before and after that child, and onLayout places the child over the whole view with
 * the header just above it and the footer just below it. Touch handling scrolls this view itself
 * to reveal them. onInterceptTouchEvent takes over a drag once startPull accepts it, and
 * onTouchEvent follows the finger and starts a refresh on release. The refreshing flag ignores
 * touches until a complete method resets the scroll.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载。The child given in the layout (a list or scroll view) fills the view; the
 * header sits above it and the footer below it, and pulling scrolls them into sight. A pull
 * that reaches the header's (footer's) height refreshes on release; the refresh shows until one
 * of the complete methods is called.
 */
public class PullToRefreshView extends LinearLayout {
    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private LinearLayout headerView;
    private TextView headerText;
    private TextView updatedText;
    private ProgressBar headerProgress;
    private LinearLayout footerView;
    private TextView footerText;
    private ProgressBar footerProgress;
    private View contentView;

    /**
     * startPull leaves drags of this many pixels or fewer to the content, so taps and small
     * jitters do not start a pull.
     */
    private int touchSlop;
    /**
     * Raw screen Y where the gesture began; raw coordinates stay steady while this view scrolls,
     * which local coordinates would not.
     */
    private int lastY;
    private int pullState = PULL_NONE;
    /**
     * While true, both touch methods return false, so events go to the content and no new pull
     * starts.
     */
    private boolean refreshing;

    private OnHeaderRefreshListener headerListener;
    private OnFooterRefreshListener footerListener;

    public PullToRefreshView(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int padding = (int) (10 * getResources().getDisplayMetrics().density);

        headerView = new LinearLayout(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setPadding(padding, padding, padding, padding);
        headerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        headerProgress.setVisibility(View.GONE);
        headerView.addView(headerProgress);
        LinearLayout headerTexts = new LinearLayout(context);
        headerTexts.setOrientation(LinearLayout.VERTICAL);
        headerTexts.setGravity(Gravity.CENTER);
        headerText = new TextView(context);
        headerText.setText("下拉刷新");
        headerTexts.addView(headerText);
        updatedText = new TextView(context);
        updatedText.setVisibility(View.GONE);
        headerTexts.addView(updatedText);
        headerView.addView(headerTexts);

        footerView = new LinearLayout(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(padding, padding, padding, padding);
        footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerProgress.setVisibility(View.GONE);
        footerView.addView(footerProgress);
        footerText = new TextView(context);
        footerText.setText("上拉加载更多");
        footerView.addView(footerText);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child from XML is captured before the header is inserted at index 0, so contentView
        // is the layout's first child and not the header.
        contentView = getChildAt(0);
        addView(headerView, 0);
        addView(footerView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Header and footer get an unspecified height so they take their natural height; every
            // other child is forced to exactly this view's size.
            if (child == headerView || child == footerView) {
                child.measure(width, unspecified);
            } else {
                child.measure(width, height);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                // The header occupies negative space and shows only when scrollY is negative, and
                // the footer starts at the bottom edge. Example: a 60px header spans -60 to 0 and
                // is fully visible at scrollY -60.
                child.layout(0, -child.getMeasuredHeight(), width, 0);
            } else if (child == footerView) {
                child.layout(0, height, width, height + child.getMeasuredHeight());
            } else {
                child.layout(0, 0, width, height);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (refreshing) {
            return false;
        }
        switch (e.getAction()) {
            // A new gesture resets pullState and records where it began; down is never
            // intercepted, so the content still receives the touch.
            case MotionEvent.ACTION_DOWN:
                lastY = (int) e.getRawY();
                pullState = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once startPull accepts the drag, returning true takes the rest of the gesture
                // from the content and sends it to onTouchEvent.
                return startPull((int) e.getRawY() - lastY);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (refreshing) {
            return false;
        }
        int dy = (int) e.getRawY() - lastY;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = (int) e.getRawY();
                pullState = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullState == PULL_NONE) {
                    startPull(dy);
                }
                if (pullState == PULL_DOWN) {
                    // The view scrolls half the finger's distance, clamped so that dragging back
                    // past the start does not scroll the other way. Example: a 200px drag down
                    // gives scrollY -100; with an 80px header, 100 >= 80, so the text switches to
                    // release-to-refresh.
                    scrollTo(0, -Math.max(0, dy / 2));
                    headerText.setText(-getScrollY() >= headerView.getHeight() ? "松开后刷新" : "下拉刷新");
                } else if (pullState == PULL_UP) {
                    scrollTo(0, Math.max(0, -dy / 2));
                    footerText.setText(getScrollY() >= footerView.getHeight() ? "松开后加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release, a pull that exposed the whole header or footer starts a refresh;
                // anything shorter springs back to 0.
                if (pullState == PULL_DOWN && -getScrollY() >= headerView.getHeight()) {
                    headerRefreshing();
                } else if (pullState == PULL_UP && getScrollY() >= footerView.getHeight()) {
                    footerRefreshing();
                } else {
                    scrollTo(0, 0);
                }
                pullState = PULL_NONE;
                return true;
            default:
                return true;
        }
    }

    /**
     * A pull down starts only when the content is at its top, a pull up only at its bottom, and
     * each only while its listener is set.
     */
    private boolean startPull(int dy) {
        // canScrollVertically(-1) is false when the content is at its top. Example with an 8px
        // slop: dy 5 leaves PULL_NONE, while dy 12 at the top with a header listener sets
        // PULL_DOWN.
        if (dy > touchSlop && headerListener != null && !contentView.canScrollVertically(-1)) {
            pullState = PULL_DOWN;
        } else if (dy < -touchSlop && footerListener != null && !contentView.canScrollVertically(1)) {
            pullState = PULL_UP;
        }
        return pullState != PULL_NONE;
    }

    private void headerRefreshing() {
        refreshing = true;
        // The header is held fully open during the refresh; the listener is called last, after the
        // view is already in its refreshing state.
        scrollTo(0, -headerView.getHeight());
        headerText.setText("正在刷新...");
        headerProgress.setVisibility(View.VISIBLE);
        headerListener.onHeaderRefresh(this);
    }

    private void footerRefreshing() {
        refreshing = true;
        scrollTo(0, footerView.getHeight());
        footerText.setText("正在加载...");
        footerProgress.setVisibility(View.VISIBLE);
        footerListener.onFooterRefresh(this);
    }

    public void onHeaderRefreshComplete() {
        onRefreshComplete();
    }

    public void onHeaderRefreshComplete(CharSequence lastUpdated) {
        setLastUpdated(lastUpdated);
        onRefreshComplete();
    }

    public void onFooterRefreshComplete() {
        onRefreshComplete();
    }

    /**
     * Ends whichever refresh is showing, header or footer.
     */
    public void onRefreshComplete() {
        // Both header and footer are reset whichever one was active, so any of the complete
        // methods ends either refresh.
        refreshing = false;
        scrollTo(0, 0);
        headerText.setText("下拉刷新");
        headerProgress.setVisibility(View.GONE);
        footerText.setText("上拉加载更多");
        footerProgress.setVisibility(View.GONE);
    }

    public void onRefreshComplete(CharSequence lastUpdated) {
        setLastUpdated(lastUpdated);
        onRefreshComplete();
    }

    public void setLastUpdated(CharSequence lastUpdated) {
        updatedText.setText(lastUpdated);
        // Null or empty text hides the line instead of leaving a blank row.
        updatedText.setVisibility(TextUtils.isEmpty(lastUpdated) ? View.GONE : View.VISIBLE);
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        this.headerListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        this.footerListener = listener;
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}
