package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi2;
import com.evdevia.caigou.model.OrderItem;
import java.util.concurrent.Callable;

/**
 * Sends an order update and stores the reply in activity.orderDetail for
 * ModifyOrderNumberCallback.
 */
class ModifyOrderNumberTask implements Callable<Void> {
    final SellerCenterOrderDetailActivity activity;

    ModifyOrderNumberTask(SellerCenterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return modifyOrderNumber();
    }

    public Void modifyOrderNumber() throws Exception {
        OrderApi2 orderApi = new OrderApi2(activity);
        // The explicit cast picks the updateOrder overload that takes an OrderItem.
        activity.orderDetail = orderApi.updateOrder((OrderItem) null);
        return null;
    }
}
