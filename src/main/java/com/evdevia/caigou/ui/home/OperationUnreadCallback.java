package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.UnreadResponse;

class OperationUnreadCallback implements Callback<ApiResponse<UnreadResponse>> {
    final OperationFragment fragment;

    OperationUnreadCallback(OperationFragment operationFragment) {
        this.fragment = operationFragment;
    }

    @Override
    public void onResult(ApiResponse<UnreadResponse> response) {
        // Only SUCCESS touches the badge. Other statuses leave it as it is.
        switch (response.getStatus()) {
            case SUCCESS:
                // parseInt throws NumberFormatException on null or non-numeric text.
                int num = Integer.parseInt(response.getData().getUnread_num());
                if (num > 0) {
                    fragment.badgeView.setText(new StringBuilder(String.valueOf(num)).toString());
                    fragment.badgeView.show();
                } else {
                    fragment.badgeView.setText("0");
                    fragment.badgeView.hide();
                }
                break;
            default:
                break;
        }
    }
}
