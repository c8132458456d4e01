/*
 * Reads goodsResponse after StoreSelfLoadTask runs. It reports a failure and, while firstLoad is
 * still set, draws the page through onResumeView.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

class StoreSelfLoadCallback implements Callback<Void> {
    final StoreSelfActivity activity;

    StoreSelfLoadCallback(StoreSelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        if (activity.goodsResponse != null) {
            switch (activity.goodsResponse.getStatus()) {
                case FAIL:
                    // Only FAIL is reported; other statuses need no message here.
                    activity.showMessage(activity.goodsResponse.getMessage());

                    break;
            }
        } else {
            // A null response shows a toast that the goods info could not be fetched.
            ToastUtil.show(activity, "获取商品信息失败");
        }
        // NoMoreRecordsRunnable3 clears firstLoad, so a later load does not redraw the page.
        if (activity.firstLoad) {
            activity.onResumeView();
        }
    }
}
