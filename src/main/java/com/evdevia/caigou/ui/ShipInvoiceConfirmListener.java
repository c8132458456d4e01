/*
 * The tracking number is read from the activity's shared barcodeInput, while the company name and
 * remark come from views held by this listener.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.galvetor.lib.util.ToastUtil;
import com.evdevia.caigou.enums.PaymentType;
import com.evdevia.caigou.model.OrderItem;

/**
 * Confirm handler for the ship dialog: checks logistics input, copies the dialog fields onto the
 * order, then hands it to shipOrder.
 */
class ShipInvoiceConfirmListener implements DialogInterface.OnClickListener {
    final V2_SellerOrderFragmentActivity activity;
    private final OrderItem order;
    private final EditText invoiceName;
    private final TextView remarkView;

    ShipInvoiceConfirmListener(V2_SellerOrderFragmentActivity activity, OrderItem order, EditText invoiceName, TextView remarkView) {
        this.activity = activity;
        this.order = order;
        this.invoiceName = invoiceName;
        this.remarkView = remarkView;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        // cash on delivery orders need no logistics details
        if (!order.getPayment_code().equalsIgnoreCase(PaymentType.COD.getValue())) {
            // Each failed check shows a toast and returns before any field is written, so the
            // order stays unchanged and the dialog is not dismissed here.
            if (TextUtils.isEmpty(activity.barcodeInput.getText().toString())) {
                ToastUtil.show(activity.context, "请输入物流单号");
                return;
            }
            if (TextUtils.isEmpty(invoiceName.getText().toString())) {
                ToastUtil.show(activity.context, "请输入物公司");
                return;
            }
        }
        // These copies run only after the checks pass; for cash on delivery they may store empty
        // strings.
        order.setRemark(remarkView.getText().toString());
        order.setInvoice_no(activity.barcodeInput.getText().toString());
        order.setInvoice_name(invoiceName.getText().toString());
        // The same OrderItem is changed in place, so shipOrder receives it with the remark and
        // logistics fields already set.
        activity.shipOrder(order);
        dialog.dismiss();
    }
}
