/*
 * Button that centers a left compound drawable together with its text by shifting the canvas
 * horizontally before the normal drawing.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class NormalButton extends Button {
    public NormalButton(Context context) {
        super(context);
    }

    public NormalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NormalButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = 0f;
        int gap = 0;

        Drawable[] mDrawables = this.getCompoundDrawables();
        if (mDrawables != null) {
            Drawable mDrawableLeft = mDrawables[0];

            if (mDrawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                gap = this.getCompoundDrawablePadding();
                int drawableWidth = mDrawableLeft.getIntrinsicWidth();
                // The content width counts the gap and the left padding twice. A 300 px button
                // with a 24 px icon, 100 px text, gap 8 and padding 10 gives 160, so drawing
                // shifts right by 70.
                width = drawableWidth + textWidth + gap * 2 + this.getPaddingLeft()*2;
                canvas.translate((this.getWidth() - width)/2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
