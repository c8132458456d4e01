/*
 * A ScrollView whose single child can be dragged past the top or bottom edge and springs back when
 * the finger lifts. onFinishInflate takes the first child and onLayout records its normal bounds.
 * dispatchTouchEvent shifts the child by half the finger travel while the scroll sits at an edge,
 * then on release animates it back to the recorded bounds. Every event is still passed on to
 * ScrollView, so ordinary scrolling keeps working alongside the pull.
 */
package com.galvetor.lib.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class ReboundScrollView extends ScrollView {
    /**
     * 打印标签
     */
    private static final String TAG = "ElasticScrollView";
    /**
     * 拉伸值/拖拽系数
     */
    private static final float MOVE_FACTOR = 0.5f;
    /**
     * 回弹时间
     */
    private static final int ANIM_TIME = 300;
    /**
     * 滚动视图的子View(唯一)
     */
    private View contentView;
    /**
     * 用于记录正常的布局位置
     */
    private Rect originalRect = new Rect();
    /**
     * 手指按下的Y值，用于在移动时计算移动距离
     * 如果按住不放，它的值会一直改变，一直到手指抬起
     */
    private float startY;
    /**
     * 在移动过程中是否移动了布局
     */
    private boolean isMoved = false;

    /**
     * 是否可以向下、向上拉动
     */
    private boolean canPullDown = false;
    private boolean canPullUp = false;

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Only the first child is tracked. With no child, contentView stays null and every touch
        // passes through unchanged.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView == null) {
            return;
        }
        // 记录初识布局状态
        originalRect.set(contentView.getLeft(), contentView.getTop(),
                contentView.getRight(), contentView.getBottom());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            // 如果布局中没有View，不消耗任何事件
            return super.dispatchTouchEvent(ev);
        }
        //根据event的不同进行动作执行
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The edge flags are sampled at press time, so a press in mid-content leaves both
                // false until a later move reaches an edge.
                canPullDown = isScrolledToTop();
                canPullUp = isScrolledToBottom();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (isMoved) {
                    // 开启动画
                    TranslateAnimation anim = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
                    anim.setDuration(ANIM_TIME);
                    contentView.startAnimation(anim);
                    // 重置布局
                    contentView.layout(originalRect.left, originalRect.top,
                            originalRect.right, originalRect.bottom);
                    canPullDown = false;
                    canPullUp = false;
                    isMoved = false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // While no edge has been reached, each move resets startY, so the pull is measured
                // from where the edge was first hit, not from the press.
                if (canPullDown || canPullUp) {
                    // 滚动到顶部或底部，滚动视图移动的距离
                    int deltaY = (int) (ev.getY() - startY);

                    // 判断是否满足拖动条件
                    boolean canPull = false;
                    if (canPullDown && deltaY > 0) {
                        //到达顶部，向下滑，可以拖动
                        canPull = true;
                    } else if (canPullUp && deltaY < 0) {
                        //到达底部，向上滑，可以拖动
                        canPull = true;
                    } else if (canPullUp && canPullDown) {
                        // Both flags are true when the content is shorter than the view, so a drag
                        // either way is allowed.
                        canPull = true;
                    }
                    // MOVE_FACTOR halves the travel: a 120 px drag shifts the child by 60 px from
                    // its recorded bounds.
                    if (canPull) {
                        // 对实际滑动距离做缩小，造成用力拉的感觉
                        int offset = (int) (deltaY * MOVE_FACTOR);
                        // 形变动画
                        contentView.layout(originalRect.left, originalRect.top + offset,
                                originalRect.right, originalRect.bottom + offset);
                        isMoved = true;
                    }
                } else {
                    //没有到达顶部或底部，记录坐标
                    startY = ev.getY();
                    // 滚动到顶部
                    canPullDown = isScrolledToTop();
                    // 滚动到底部
                    canPullUp = isScrolledToBottom();
                }

                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否滚动到顶部
     */
    private boolean isScrolledToTop() {
        // Content shorter than the viewport also counts as at the top. For example, a 400 px child
        // in an 800 px view meets the second clause at any scroll position.
        return getScrollY() == 0 || contentView.getHeight() < getHeight() + getScrollY();
    }

    /**
     * 判断是否滚动到底部
     */
    private boolean isScrolledToBottom() {
        // Equality means the end is reached: a 1000 px child in a 600 px view is at the bottom
        // once scrollY is 400.
        return contentView.getHeight() <= getHeight() + getScrollY();
    }
}
