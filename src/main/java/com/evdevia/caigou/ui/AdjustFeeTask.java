package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi2;
import java.util.concurrent.Callable;

/**
 * Sends the new goods amount and shipping fee for activity.orderId and stores the reply in
 * activity.orderDetail.
 */
class AdjustFeeTask implements Callable<Void> {
    final SellerCenterOrderDetailActivity activity;
    private final String goodsAmount;
    private final String shippingFee;

    AdjustFeeTask(SellerCenterOrderDetailActivity activity, String goodsAmount, String shippingFee) {
        this.activity = activity;
        this.goodsAmount = goodsAmount;
        this.shippingFee = shippingFee;
    }

    @Override
    public Void call() throws Exception {
        OrderApi2 orderApi = new OrderApi2(activity);
        activity.orderDetail = orderApi.adjustFee(activity.orderId, goodsAmount, shippingFee);
        return null;
    }
}
