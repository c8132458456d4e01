/*
 * Background step for GoodsAddActivity that asks the server for the store application status
 * through OrderApi3, using the activity's context; it returns the ApiResponse<Store> that
 * AuditInfoCallback takes.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderApi3;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Store;

import java.util.concurrent.Callable;

class AuditInfoTask implements Callable {
    final GoodsAddActivity activity;

    AuditInfoTask(GoodsAddActivity activity) {
        this.activity = activity;
    }

    public ApiResponse<Store> call() throws Exception {
        return new OrderApi3(activity.context).checkStoreApplication();
    }
}
