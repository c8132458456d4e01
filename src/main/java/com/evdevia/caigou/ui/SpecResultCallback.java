/*
 * Reports the activity's stored goodsResult after the cart task runs. Both FAIL and SUCCESS show
 * the server's message, and a null result shows the server-busy string.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

class SpecResultCallback implements Callback<Void> {
    final V3_SearchResultFragmentActivity activity;

    SpecResultCallback(V3_SearchResultFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void aVoid) {
        if (activity.goodsResult != null) {
            switch (activity.goodsResult.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.goodsResult.getMessage());
                    break;
                case SUCCESS:
                    activity.showMessage(activity.goodsResult.getMessage());
                    break;
            }
        } else {
            activity.showMessage(activity.getString(R.string.server_busy));
        }
    }
}
