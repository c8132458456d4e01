/*
 * Routes an order-detail response to V2_BuyerOrderDetailActivity: failure shows the server message
 * and success passes the OrderDetail to showOrder.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderDetail;

class OrderDetailCallback implements Callback<ApiResponse<OrderDetail>> {

    final V2_BuyerOrderDetailActivity activity;

    OrderDetailCallback(V2_BuyerOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<OrderDetail> response) {
        switch (response.getStatus()) {
            case FAIL:
                activity.showMessage(response.getMessage());
                break;
            case SUCCESS:
                activity.showOrder(response.getData());
                break;
            // Every other status, NOT_LOGIN included, asks the user to log in and then closes the
            // detail screen, as there is no order to show.
            default:
                activity.promptLogin();
                activity.finish();
                break;
        }
    }
}
