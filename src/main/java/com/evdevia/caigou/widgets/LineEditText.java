/*
 * EditText drawn with a bracket-shaped underline: a line along the bottom edge and short upright
 * ticks at both ends. Its color comes from the LineEditText attribute, or by default the
 * v2_title_background resource.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

import com.evdevia.caigou.R;

/**
 *
 * 自定义编辑框
 *
 */
public class LineEditText extends EditText {
    private Paint paint;
    private int lineColor;

    public LineEditText(Context context) {
        super(context);
        initView(context,null);
    }

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public LineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        lineColor = context.getResources().getColor(R.color.v2_title_background);
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineEditText);
            // The attribute at index 0 overrides the resource color only when it is present.
            lineColor = typedArray.getColor(0,lineColor);
            typedArray.recycle();
        }

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setStrokeWidth(3);

        this.setBackgroundColor(android.R.color.transparent);
        this.setPadding(5,5,5,5);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Drawn after super.draw so the lines sit over the text and background. For a 40 px tall
        // view each tick runs from y 30 to y 39, and the bottom line lies at y 39.
        canvas.drawLine(0,this.getHeight()-10,0,this.getHeight()-1,paint);
        canvas.drawLine(this.getWidth()-1,this.getHeight()-10,this.getWidth()-1,this.getHeight()-1,paint);
        canvas.drawLine(0,this.getHeight()-1,this.getWidth()-1,this.getHeight()-1,paint);
    }
}
