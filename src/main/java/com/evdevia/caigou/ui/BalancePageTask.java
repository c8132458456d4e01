/*
 * Callable that fetches the next page of account details for BlanceActivity and returns the
 * ApiResponse wrapping an AccountLogResponse.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.CollectApi;
import com.evdevia.caigou.model.AccountLogResponse;
import com.evdevia.caigou.model.ApiResponse;

class BalancePageTask implements Callable<ApiResponse<AccountLogResponse>> {
    final BlanceActivity activity;

    BalancePageTask(BlanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<AccountLogResponse> call() throws Exception {
        return loadBalancePage();
    }

    public ApiResponse<AccountLogResponse> loadBalancePage() throws Exception {
        CollectApi collectApi = new CollectApi(activity.context);
        // moveToNextPage changes the activity's pageHelper on each call, so every run of this task
        // asks for the page after the previous one.
        return collectApi.queryAccountDetailPage(activity.pageHelper.moveToNextPage());
    }
}
