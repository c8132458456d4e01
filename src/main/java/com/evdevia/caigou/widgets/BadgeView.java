package com.evdevia.caigou.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 徽标: a small red count drawn over the top right corner of a target view. It is put in the
 * overlay of the target's parent, so the target keeps its place (a RadioButton stays in its
 * RadioGroup).
 */
public class BadgeView extends TextView {
    private View target;
    private int horizontalMargin;
    private int verticalMargin;

    public BadgeView(Context context, View target) {
        super(context);
        this.target = target;
        float density = getResources().getDisplayMetrics().density;
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setTypeface(Typeface.DEFAULT_BOLD);
        setGravity(Gravity.CENTER);
        // With a 16 dp minimum width and 8 dp corners, a short count looks round and longer counts
        // widen into a pill. At density 2 that is 32 px wide with a 16 px radius.
        setMinWidth((int) (16 * density));
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(8 * density);
        setBackground(background);
        // Hidden until show() is called.
        setVisibility(View.GONE);
        // The listener keeps this badge for as long as it stays registered on the target.
        target.addOnLayoutChangeListener(new BadgeLayoutListener(this));
    }

    /**
     * Distances in dp from the target's right and top edges.
     */
    public void setBadgeMargin(int horizontal, int vertical) {
        float density = getResources().getDisplayMetrics().density;
        // Example: 5 dp at density 3 is 15 px; the cast drops any fraction.
        horizontalMargin = (int) (horizontal * density);
        verticalMargin = (int) (vertical * density);
        // place returns at once before the first show(), so margins set early still take effect
        // when the badge is shown.
        place();
    }

    public void show() {
        // Added to the overlay only once, because getParent() is non-null after the first add. If
        // the target has no ViewGroup parent yet, nothing is added and place does nothing.
        if (getParent() == null && target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).getOverlay().add(this);
        }
        setVisibility(View.VISIBLE);
        place();
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Lays the badge out at the target's top right corner, in the parent's coordinates.
     */
    final void place() {
        if (getParent() == null) {
            return;
        }
        // The parent does not measure overlay views, so the badge measures itself with no limits
        // to fit its text.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Target edges are in the parent's coordinates, the same space as the overlay. Example:
        // target right 200, margin 10 px, badge 40 px wide gives a badge from 150 to 190.
        int right = target.getRight() - horizontalMargin;
        int top = target.getTop() + verticalMargin;
        layout(right - getMeasuredWidth(), top, right, top + getMeasuredHeight());
    }
}
