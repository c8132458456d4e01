/*
 * Shows the shipping methods returned by ShippingListTask. A non-empty list gets a new
 * ShippingAdapter and the loading indicator is hidden; a FAIL status or an empty list shows a
 * message instead.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.ShippingAdapter;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ShippingMethod;

import java.util.List;

class ShippingListCallback implements Callback<ApiResponse<List<ShippingMethod>>> {
    final ShippingActivity activity;

    ShippingListCallback(ShippingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<List<ShippingMethod>> result) {
        // The result is used without a null check, so a null response would throw here.
        switch (result.getStatus()) {
            case FAIL:
                activity.showMessage(R.string.server_busy);
                break;
            case SUCCESS:
                // The list is stored on the activity before it is checked, so
                // activity.shippingList holds even a null or empty answer.
                activity.shippingList = result.getData();
                if (activity.shippingList != null && activity.shippingList.size() > 0) {

                    // A fresh adapter is built on each success, replacing any earlier one on the
                    // ListView.
                    activity.adapter = new ShippingAdapter(activity.context, activity.shippingList);
                    activity.listView.setAdapter(activity.adapter);

                    activity.hideLoading();
                } else {
                    // Null or empty data shows the no-shipping-setting string, and hideLoading is
                    // not called on this path.
                    activity.showMessage(R.string.shipping_no_setting);
                }
                break;
        }
    }
}
