package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderInfo;

class OrderCallback implements Callback<ApiResponse<OrderInfo>> {
    final OrderFragment fragment;

    OrderCallback(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public void onResult(ApiResponse<OrderInfo> response) {
        // NOT_LOGIN prompts login. FAIL shows the message.
        switch (response.getStatus()) {
            case NOT_LOGIN:
                fragment.promptLogin();
                break;
            case FAIL:
                fragment.showMessage(response.getMessage());
                break;
            case SUCCESS:

                // On SUCCESS the server message is shown, then the action listener refreshes if
                // one is set.
                fragment.showMessage(response.getMessage());
                if (fragment.actionListener != null) {
                    fragment.actionListener.onRefresh();
                }
                break;
            default:
                break;
        }
    }
}
