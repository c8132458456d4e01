/*
 * Draws a centred row of dots for the ViewFlow it is given and fills the dot for the last reported
 * adapter position, taken modulo the flow's view count. The ViewFlow calls onSwitched after each
 * page change, which stores the position and redraws. With no flow, or a count of zero, nothing is
 * drawn.
 */
package com.evdevia.caigou.widgets.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per real banner picture under a ViewFlow; the dot of the picture shown is filled.
 */
public class CircleFlowIndicator extends View {
    private ViewFlow viewFlow;
    private int currentPosition;
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;

    public CircleFlowIndicator(Context context) {
        super(context);
        init();
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // A 4dp radius in pixels; both onMeasure and the dot spacing are derived from it.
        radius = 4 * getResources().getDisplayMetrics().density;
        activePaint.setColor(Color.WHITE);
        inactivePaint.setColor(0x88FFFFFF);
    }

    public void setViewFlow(ViewFlow viewFlow) {
        this.viewFlow = viewFlow;
        invalidate();
    }

    /**
     * Called by the ViewFlow with the adapter position it moved to.
     */
    void onSwitched(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = viewFlow != null ? viewFlow.getViewsCount() : 0;
        if (count <= 0) {
            return;
        }
        float separation = radius * 3;
        // Centres the row: with width 300, radius 8 and count 3 the spacing is 24, left is (300 -
        // 48) / 2 = 126, and the centres fall at 126, 150 and 174.
        float left = (getWidth() - (count - 1) * separation) / 2;
        float y = getHeight() / 2f;
        // Maps a position past the dot count back onto a dot: position 7 with 3 dots fills dot 1.
        int active = currentPosition % count;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * separation, y, radius, i == active ? activePaint : inactivePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }
}
