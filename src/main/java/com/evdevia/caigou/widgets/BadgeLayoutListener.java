package com.evdevia.caigou.widgets;

import android.view.View;

/**
 * Moves the badge along when its target is laid out again.
 */
class BadgeLayoutListener implements View.OnLayoutChangeListener {
    final BadgeView badge;

    BadgeLayoutListener(BadgeView badge) {
        this.badge = badge;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Views in an overlay are not laid out by the parent, so every layout pass of the target
        // must place the badge again.
        badge.place();
    }
}
