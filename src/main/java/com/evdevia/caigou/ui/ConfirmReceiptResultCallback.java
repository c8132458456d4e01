/*
 * Applies the stored orderResponse after a receipt confirmation. The outcome is read from the
 * activity's field, because the callback argument is Void.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.task.Callback;

class ConfirmReceiptResultCallback implements Callback<Void> {
    final BuyerCenterOrderActivity activity;

    ConfirmReceiptResultCallback(BuyerCenterOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        // On FAIL the server message is shown in a toast. SUCCESS reloads the orders with
        // loadOrders. Any other status does nothing.
        if (activity.orderResponse != null) {
            switch (activity.orderResponse.getStatus()) {
                case FAIL:
                    ToastUtil.show(activity.context, activity.orderResponse.getMessage());
                    break;
                case SUCCESS:
                    activity.loadOrders();
                    break;
            }
        } else {
            // The null case toasts 确认收货失败 using the application context.
            ToastUtil.show(activity.getApplicationContext(), "确认收货失败");
        }
    }
}
