/*
 * Reports the outcome of adding a search result to the cart by reading cartItemsResponse, which
 * SearchAddCartTask sets on the search result activity.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtils;
import com.evdevia.caigou.task.Callback;

class SearchAddCartCallback implements Callback<Void> {
    final V2_SearchResultFragmentActivity activity;

    SearchAddCartCallback(V2_SearchResultFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void v) {
        // FAIL and SUCCESS both show the server's message, and other statuses show nothing; a null
        // response gets a fixed failure toast through ToastUtils instead of showMessage.
        if (activity.cartItemsResponse != null) {

            switch (activity.cartItemsResponse.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.cartItemsResponse.getMessage());
                    break;
                case SUCCESS:
                    activity.showMessage(activity.cartItemsResponse.getMessage());
                    break;
            }
        } else {
            ToastUtils.show(activity.context,"加入购物车失败");
        }
    }
}
