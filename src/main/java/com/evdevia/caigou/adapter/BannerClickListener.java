/*
 * Forwards a click on a banner view to the owning IndexBannerAdapter's selectListener, passing the
 * clicked view, and does nothing while no listener is set.
 */
package com.evdevia.caigou.adapter;

import android.view.View;

class BannerClickListener implements View.OnClickListener {
    final IndexBannerAdapter adapter;

    BannerClickListener(IndexBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectListener != null) {
            adapter.selectListener.onBannerClick(v);
        }
    }
}
