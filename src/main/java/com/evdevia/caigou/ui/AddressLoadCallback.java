/*
 * Turns the consignee-list reply into screen state for AddressActivity. NOT_LOGIN hides the
 * loading indicator and closes the page. FAIL shows the server-busy string. SUCCESS stores the
 * list on the activity and binds it to addressList through a new AddressAdapter.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.AddressAdapter;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ConsigneeListResponse;
import com.evdevia.caigou.task.Callback;

class AddressLoadCallback implements Callback<ApiResponse<ConsigneeListResponse>> {
    final AddressActivity activity;

    AddressLoadCallback(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<ConsigneeListResponse> response) {
        // Any status other than these three cases does nothing.
        switch (response.getStatus()) {
            case NOT_LOGIN:// 登出了做一些登出处理,
                activity.hideLoading(); // 隐藏进度条
                activity.finish(); // 关闭页面
                break;
            case FAIL:// 如果后台接口错误则显示错误信息
                activity.showMessage(R.string.server_busy);
                break;
            case SUCCESS:
                activity.addresses = response.getData().getConsignee_list();
                // A null or empty list leaves the adapter untouched and shows the no-address
                // string instead; hideLoading is called only when at least one address came back.
                if (activity.addresses != null && activity.addresses.size() > 0) {
                    activity.adapter = new AddressAdapter(activity.context, activity.addresses);
                    activity.addressList.setAdapter(activity.adapter);
                    activity.hideLoading();
                } else {
                    activity.showMessage(R.string.address_no);
                }
                break;
        }
    }
}
