package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.HomeApi2;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.UnreadResponse;

import java.util.concurrent.Callable;

class OperationUnreadTask implements Callable {
    final OperationFragment fragment;

    OperationUnreadTask(OperationFragment operationFragment) {
        this.fragment = operationFragment;
    }

    @Override
    public Object call() throws Exception {
        return loadUnreadCount();
    }

    public ApiResponse<UnreadResponse> loadUnreadCount() throws Exception {
        // The unread count comes from the home info query, not from a dedicated call.
        return new HomeApi2(fragment.context).queryUnreadCount();
    }
}
