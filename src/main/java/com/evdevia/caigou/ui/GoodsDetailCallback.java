/*
 * Renders a goods-detail response on GoodsDetailActivity. FAIL shows the server message, and
 * SUCCESS passes the data to showGoodsDetail and then enables addButton.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsDetail;
import com.evdevia.caigou.task.Callback;

class GoodsDetailCallback implements Callback<ApiResponse<GoodsDetail>> {
    final GoodsDetailActivity activity;

    GoodsDetailCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<GoodsDetail> response) {
        switch (response.getStatus()) {
            default:
                break;

            case FAIL:
                activity.showMessage(response.getMessage());
                break;

            case SUCCESS:
                activity.showGoodsDetail(response.getData());
                // addButton is enabled only after the detail is shown, so every other status
                // leaves the button as it was.
                activity.addButton.setEnabled(true);
                break;
        }
    }
}
