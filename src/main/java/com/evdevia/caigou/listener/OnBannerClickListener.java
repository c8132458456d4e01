package com.evdevia.caigou.listener;

import android.view.View;

/**
 * The clicked banner view carries its HomeItem as its tag.
 */
public interface OnBannerClickListener {
    /**
     * Only the view is passed, so any data must be read from it.
     */
    public void onBannerClick(View view);
}
