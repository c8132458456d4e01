/*
 * Update listener that, when asked to reload on create, reloads the collect fragment and, for an
 * empty keyword, toggles its state listener on.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.listener.CollectUpdateListener;

class CollectRefreshCallback implements CollectUpdateListener {
    final CollectFragment fragment;

    CollectRefreshCallback( CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdated(boolean requestOnCreate) {
        // A false flag is ignored entirely.
        if (requestOnCreate) {
            this.fragment.reload();
            if (this.fragment.stateListener != null) {
                if ("".equals(this.fragment.keyword)) {
                    this.fragment.stateListener.onToggle(true);
                }
            }
        }
    }
}
