/*
 * Scroll view that, besides normal scrolling, can drag its single child past the top or bottom
 * edge and spring it back on release. Touches first pass through onInterceptTouchEvent, which lets
 * mostly horizontal gestures go to the children. They then reach onTouchEvent, which runs
 * handleMove before the normal ScrollView handling. handleMove scrolls by the finger delta and,
 * when shouldMove allows, shifts the child's layout, saving the first position in originalRect;
 * animateBack restores that position on ACTION_UP.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import com.evdevia.caigou.R;

public class AbScrollView extends ScrollView {
    /**
     * Marker stored in lastTouchY meaning no move has been seen yet in the current touch.
     */
    private static final int NO_TOUCH = -1;
    private Context context;
    private View childView;
    /**
     * The child's layout bounds before the first edge drag. An empty rect means the child sits in
     * its normal place.
     */
    private Rect originalRect = new Rect();
    private float lastTouchY = -1.0f;// 上次Touch的Y，用于计算偏移量
    private float lastX = 0.0f;
    private float lastY = 0.0f;
    /**
     * Summed absolute X and Y travel since the last ACTION_DOWN, used only to decide interception.
     */
    private float totalDx = 0.0f;
    private float totalDy = 0.0f;
    private AttributeSet attrs;
    /**
     * 是否在滚动到顶部或底部时移动内容，默认false，每次读取时取自布局属性
     */
    private boolean needMoreMove;

    public AbScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
    }

    public boolean getNeedMoreMove() {
        // Reads the first attribute of the AbScrollView styleable, default false, on every call
        // and stores it in needMoreMove, so the layout attribute decides the result.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.AbScrollView);
        needMoreMove = a.getBoolean(0, false);
        a.recycle();

        return needMoreMove;
    }

    public void setNeedMoreMove(boolean needMoreMove) {
        this.needMoreMove = needMoreMove;
    }

    @Override
    protected void onFinishInflate() {
        // Only the first child is tracked. Without a child, onTouchEvent skips the drag logic.
        if (getChildCount() > 0) {
            childView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (childView == null) {
            return super.onTouchEvent(ev);
        } else {
            handleMove(ev);// 处理上下拉移动逻辑
            return super.onTouchEvent(ev);
        }
    }

    /**
     * 处理上下拉移动逻辑
     */
    public void handleMove(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (isRectMoved()) {// 如果移动过，则还原移动
                    animateBack();
                }
                this.lastTouchY = NO_TOUCH;
                break;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                // 如果lastTouchY == -1(NO_TOUCH),则表示这已经是新的一次Touch，刚刚开始移动
                float preY = isTouchUnset(this.lastTouchY) ? y : this.lastTouchY;
                // A positive diff means the finger moved up. For example, going from y=300 to
                // y=280 gives diff 20, which scrolls 20 down and, at an edge, shifts the child 20
                // up.
                int diff = (int) (preY - y);// 偏移量
                scrollBy(0, diff);
                this.lastTouchY = y;
                if (shouldMove()) {
                    // Only the first shifted position is saved, so animateBack returns to the true
                    // origin after many moves.
                    if (this.originalRect.isEmpty()) {
                        originalRect.set(this.childView.getLeft(),
                                this.childView.getTop(), this.childView.getRight(),
                                this.childView.getBottom());
                    }
                    this.childView.layout(this.childView.getLeft(),
                            this.childView.getTop() - diff,
                            this.childView.getRight(),
                            this.childView.getBottom() - diff);
                }
                break;
        }
    }

    /**
     * 回到移动前状态
     */
    public void animateBack() {
        // Runs a 200 ms vertical translation built from the current and saved tops, then lays the
        // child back at its saved bounds and clears originalRect so the next drag records afresh.
        TranslateAnimation translateAnimation = new TranslateAnimation(0,
                0, childView.getTop(),
                originalRect.top);
        translateAnimation.setDuration(200);
        childView.startAnimation(translateAnimation);
        childView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
        originalRect.setEmpty();
    }

    public boolean isRectMoved() {
        return !originalRect.isEmpty();
    }

    /**
     * 判断是否需要移动：仅在开启且滚动到顶部或底部时移动
     */
    public boolean shouldMove() {
        boolean shouldMove = false;
        if (getNeedMoreMove()) {
            // offset is the scroll range. For example, a 1500-high child in a 1000-high view is at
            // its bottom when scrollY is 500 and at its top when scrollY is 0.
            int offset = childView.getMeasuredHeight() - getHeight();
            int scrollY = getScrollY();
            if (scrollY == 0 || scrollY == offset) {
                shouldMove = true;
            }
        }
        return shouldMove;
    }

    private boolean isTouchUnset(float v) {
        return (v == NO_TOUCH);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.totalDx = this.totalDy = 0.0f;
                this.lastX = ev.getX();
                this.lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                this.totalDx += Math.abs(x - this.lastX);
                this.totalDy += Math.abs(y - this.lastY);
                this.lastX = x;
                this.lastY = y;
                // A gesture whose summed horizontal travel exceeds its vertical travel is not
                // intercepted. For example, dx 40 against dy 10 returns false.
                if (this.totalDx > this.totalDy) {// 如果是横向移动则不拦截这次Touch
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
