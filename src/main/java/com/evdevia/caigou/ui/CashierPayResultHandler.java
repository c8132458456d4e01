/*
 * Handler that turns an Alipay result string carried in msg.obj into an outcome on the cashier
 * screen. On success it fills cashierOrder with the chosen payment and an accepted status, then
 * opens the success screen; otherwise it shows a failure message.
 */
package com.evdevia.caigou.ui;

import android.os.Handler;
import android.os.Message;

import com.evdevia.caigou.R;
import com.evdevia.caigou.enums.OrderStatus;
import com.evdevia.caigou.pay.AlipayResult;

class CashierPayResultHandler extends Handler {
    final CashierActivity activity;

    CashierPayResultHandler(final CashierActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(final Message msg) {
        // A missing message or payload counts as a failure.
        if (msg != null && msg.obj != null) {
            final AlipayResult payResult = new AlipayResult((String) msg.obj);
            // The what values 1 and 2 share one branch; any other value is parsed but ignored.
            switch (msg.what) {
                case 2:
                case 1:
                    // "9000" is the status of a successful payment
                    if (payResult.getResultStatus().equals("9000")) {
                        // cashierOrder and selectedPayment must both be set before a result
                        // arrives.
                        activity.cashierOrder.setPay_code(activity.selectedPayment.getPay_code());
                        activity.cashierOrder.setPay_name(activity.selectedPayment.getPay_name());
                        activity.cashierOrder.setStatus(OrderStatus.ORDER_ACCEPTED.getValue());
                        activity.cashierOrder.setPay_status(activity.getString(
                                R.string.cashier_pay_success));
                        activity.goToOrderSuccess(activity.getString(R.string.cashier_success));
                        break;
                    } else {
                        activity.showMessage(R.string.cashier_fail);
                    }
                    break;
                default:
                    break;
            }
        } else {
            activity.showMessage(R.string.cashier_fail);
        }
    }
}
