/*
 * Checks the ship dialog on click. An empty tracking number only shows a prompt through ToastUtil,
 * with no request and no dismiss call. Otherwise the courier name and number go to shipOrder and
 * the dialog is dismissed.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import com.galvetor.lib.util.ToastUtil;

class ShipNumberConfirmListener implements DialogInterface.OnClickListener {
    final SellerCenterOrderDetailActivity activity;
    private final EditText numberInput;
    private final TextView companyView;

    ShipNumberConfirmListener(SellerCenterOrderDetailActivity activity, EditText numberInput, TextView companyView) {
        this.activity = activity;
        this.numberInput = numberInput;
        this.companyView = companyView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (TextUtils.isEmpty(numberInput.getText().toString())) {
            ToastUtil.show(activity, "请输入物流单号");
        } else {
            // Courier name is passed first and the tracking number second, matching shipOrder's
            // parameter order.
            activity.shipOrder(companyView.getText().toString(), numberInput.getText().toString());
            dialog.dismiss();
        }
    }
}
