/*
 * Handles the OK button of a seller order's remark dialog. It checks the tracking number input,
 * then copies the remark, tracking number and name into the order. Finally it passes the order to
 * updateInvoiceNo and closes the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.galvetor.lib.util.ToastUtils;
import com.evdevia.caigou.enums.PaymentType;
import com.evdevia.caigou.model.OrderItem;

class SellerOrderRemarkClickListener implements DialogInterface.OnClickListener {
    private final OrderItem order;
    private final EditText invoiceNoInput;
    private final TextView remarkView;
    private final EditText invoiceNameInput;
    final V2_SellerOrderFragmentActivity activity;

    SellerOrderRemarkClickListener(V2_SellerOrderFragmentActivity activity, OrderItem order, EditText invoice_no_input, TextView reamrkView, EditText invoice_name_input) {
        this.activity = activity;
        this.order = order;
        this.invoiceNoInput = invoice_no_input;
        this.remarkView = reamrkView;
        this.invoiceNameInput = invoice_name_input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // a tracking number is required unless the order is cash on delivery
        if (!order.getPayment_code().equalsIgnoreCase(PaymentType.COD.getValue())) {
            if (TextUtils.isEmpty(invoiceNoInput.getText().toString())) {
                ToastUtils.show(activity.context,"请输入物流单号");
                // An empty tracking number on a non-COD order stops here, before any field of the
                // order is changed.
                return;
            }
        }

        // The fields are set on the passed order object itself, which is then handed to
        // updateInvoiceNo.
        order.setRemark(remarkView.getText().toString());
        order.setInvoice_no(invoiceNoInput.getText().toString());
        order.setInvoice_name(invoiceNameInput.getText().toString());

        activity.updateInvoiceNo(order);
        dialog.dismiss();
    }
}
