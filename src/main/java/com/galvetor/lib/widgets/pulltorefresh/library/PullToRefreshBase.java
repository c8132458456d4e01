package com.galvetor.lib.widgets.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A vertical layout with a hidden header above a refreshable view. Pulling down while the view is
 * at its top slides the header in; releasing it past its own height starts a refresh, which lasts
 * until onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * 下拉刷新监听
     */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * 最后一项可见的监听
     */
    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /**
     * Finger travel is divided by this, so the header moves at half the finger's speed.
     */
    private static final float FRICTION = 2.0f;

    /**
     * State runs RESET, then PULL_TO_REFRESH and RELEASE_TO_REFRESH back and forth while dragging,
     * then REFRESHING. onRefreshComplete returns it to RESET, as does a release short of the
     * threshold.
     */
    private static final int STATE_RESET = 0;
    private static final int STATE_PULL_TO_REFRESH = 1;
    private static final int STATE_RELEASE_TO_REFRESH = 2;
    private static final int STATE_REFRESHING = 3;

    private final LoadingLayout header;

    private final int headerHeight;

    private final FrameLayout refreshableViewWrapper;

    private final T refreshableView;

    private final int touchSlop;

    private int state = STATE_RESET;

    private float initialY;

    private boolean isBeingDragged;

    private OnRefreshListener<T> refreshListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    /**
     * createRefreshableView runs inside this constructor, before subclass fields are initialised,
     * so overrides must not rely on them.
     */
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        header = new LoadingLayout(context);
        // The header is measured unconstrained once, because its height is needed before any
        // layout. headerHeight never changes afterwards.
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = header.getMeasuredHeight();
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A top padding of -headerHeight pushes the header up out of sight.
        setHeaderOffset(0);

        // The wrapper also holds the empty view, on top of the refreshable view.
        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 gives the wrapper all the space left after the header.
        addView(refreshableViewWrapper, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * Creates the view that scrolls the content; called once from the constructor.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * True when the refreshable view shows its very top, so a downward pull means refresh.
     */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return refreshableView;
    }

    protected final FrameLayout getRefreshableViewWrapper() {
        return refreshableViewWrapper;
    }

    /**
     * The header, for its last-updated text.
     */
    public LoadingLayout getLoadingLayoutProxy() {
        return header;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        refreshListener = listener;
    }

    /**
     * 刷新完成: hides the header again.
     */
    public void onRefreshComplete() {
        // When the state is already reset this has no effect, so extra calls change nothing.
        if (state != STATE_RESET) {
            state = STATE_RESET;
            header.reset();
            setHeaderOffset(0);
        }
    }

    /**
     * 同 onRefreshComplete
     */
    public void finishRefresh() {
        onRefreshComplete();
    }

    /**
     * Shows offset pixels of the header; 0 hides it and headerHeight shows all of it.
     */
    private void setHeaderOffset(int offset) {
        // With headerHeight 60, offset 0 gives padding -60 (hidden), and offset 90 gives padding
        // 30, a gap above the header.
        header.setPadding(0, offset - headerHeight, 0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, touches go to the children, so the content scrolls and the header
        // stays open.
        if (state == STATE_REFRESHING) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialY = event.getY();
                isBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move past touch slop, with the view at its top, is taken. Upward
                // moves stay with the child.
                if (!isBeingDragged && event.getY() - initialY > touchSlop && isReadyForPull()) {
                    isBeingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                break;
        }
        // Returning true takes the gesture: the child gets ACTION_CANCEL, and later moves come to
        // onTouchEvent.
        return isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (state == STATE_REFRESHING) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the down event, for example over blank space.
                initialY = event.getY();
                // Returning false means the rest of this gesture never reaches here.
                return isReadyForPull();
            case MotionEvent.ACTION_MOVE:
                // This is the same start check as in onInterceptTouchEvent, for gestures that
                // began on this view.
                if (!isBeingDragged && event.getY() - initialY > touchSlop && isReadyForPull()) {
                    isBeingDragged = true;
                }
                if (isBeingDragged) {
                    // For example, a finger 150px below the start gives an offset of 75. Moving
                    // above the start clamps it to 0.
                    pullTo((int) Math.max(0, (event.getY() - initialY) / FRICTION));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isBeingDragged) {
                    isBeingDragged = false;
                    // A release past the header's height keeps the header open and refreshes; any
                    // other release hides it.
                    if (state == STATE_RELEASE_TO_REFRESH) {
                        startRefreshing();
                    } else {
                        onRefreshComplete();
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    private void pullTo(int distance) {
        setHeaderOffset(distance);
        // With headerHeight 60 and FRICTION 2, the finger must travel 120px to reach release.
        int newState = distance >= headerHeight ? STATE_RELEASE_TO_REFRESH : STATE_PULL_TO_REFRESH;
        // The header texts change only when the state changes, not on every move.
        if (newState != state) {
            state = newState;
            if (newState == STATE_RELEASE_TO_REFRESH) {
                header.releaseToRefresh();
            } else {
                header.pullToRefresh();
            }
        }
    }

    private void startRefreshing() {
        state = STATE_REFRESHING;
        header.refreshing();
        // The header is held fully open during a refresh, whatever the pull distance was.
        setHeaderOffset(headerHeight);
        if (refreshListener != null) {
            // This runs on the UI thread from onTouchEvent. The refresh lasts until
            // onRefreshComplete is called.
            refreshListener.onRefresh(this);
        }
    }
}
