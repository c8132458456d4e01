/*
 * Requests the current user's account info through AccountInfoApi. The response is returned
 * directly to StoreAccountCallback, which picks the card to display.
 */
package com.evdevia.caigou.ui;

import java.util.concurrent.Callable;

import com.evdevia.caigou.api.AccountInfoApi;
import com.evdevia.caigou.model.AccountInfo;
import com.evdevia.caigou.model.ApiResponse;

class StoreAccountTask implements Callable<ApiResponse<AccountInfo>> {
    final StoreIncomeActivity activity;

    StoreAccountTask(StoreIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<AccountInfo> call() throws Exception {
        return loadStoreAccount();
    }

    public ApiResponse<AccountInfo> loadStoreAccount() throws Exception {
        // The API is built from the activity's context, so that context must be set before the
        // task runs.
        return new AccountInfoApi(activity.context).getAccountInfo();
    }
}
