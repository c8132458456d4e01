/*
 * Handles the reply to an action on one order. A login-required status prompts for login, failure
 * shows the server message, and success shows the message and then asks the action listener, when
 * one is set, to refresh.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderInfo;

class OrderActionCallback implements Callback<ApiResponse<OrderInfo>> {
    final OrderFragment fragment;

    OrderActionCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse<OrderInfo> data) {
        switch (data.getStatus()) {
            case NOT_LOGIN:
                fragment.promptLogin();
                break;
            case FAIL:
                fragment.showMessage(data.getMessage());
                break;
            case SUCCESS:
                fragment.showMessage(data.getMessage());
                if (fragment.actionListener != null) {
                    fragment.actionListener.onRefresh();
                }
                break;
        }
    }
}
