/*
 * Reads incomeResponse, which StoreIncomeTask fills. On success it stores the income data as the
 * activity's account and refreshes the display; on failure it shows the server's message.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.StoreIncome;

class StoreIncomeCallback implements Callback<Void> {
    final StoreIncomeActivity activity;

    StoreIncomeCallback(StoreIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Void result) {
        // A null response produces no message at all, unlike most callbacks here.
        if (activity.incomeResponse != null) {
            switch (activity.incomeResponse.getStatus()) {
                case FAIL:
                    activity.showMessage(activity.incomeResponse.getMessage());
                    break;
                case SUCCESS:
                    // The data is stored before showAccount so that the view draws from the new
                    // value.
                    activity.account = activity.incomeResponse.getData();
                    activity.showAccount();
                    break;
            }
        }
    }
}
