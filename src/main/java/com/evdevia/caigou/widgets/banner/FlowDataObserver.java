package com.evdevia.caigou.widgets.banner;

import android.database.DataSetObserver;

/**
 * Reloads the banner's views at the current position when the adapter's data changes.
 */
class FlowDataObserver extends DataSetObserver {
    final ViewFlow viewFlow;

    FlowDataObserver(ViewFlow viewFlow) {
        this.viewFlow = viewFlow;
    }

    @Override
    public void onChanged() {
        // Rebuilds every loaded view. setSelection clamps the position if the data shrank.
        viewFlow.setSelection(viewFlow.currentPosition);
    }
}
