/*
 * Applies the fetched cash-application info to the activity, reading the response from
 * applyResponse rather than the Void argument, which can only be null.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.SettlementSummary;

class ApplyCashInfoResultCallback implements Callback<Void> {

    final ApplyCashActivity applyCashActivity;

    ApplyCashInfoResultCallback(ApplyCashActivity applyCashActivity) {
        this.applyCashActivity = applyCashActivity;
    }

    @Override
    public void onResult(Void result) {
        // A null response gets the failure message; a non-null one whose status is not SUCCESS, or
        // whose data is null, changes nothing on screen and shows nothing.
        if (applyCashActivity.applyResponse != null) {
            switch (applyCashActivity.applyResponse.getStatus()) {
                case SUCCESS:
                    if (applyCashActivity.applyResponse.getData() != null) {
                        // The data is cast to SettlementSummary, which assumes applyResponse came
                        // from getCashApplication. The record, config and balance are all set before
                        // bindData reads them.
                        applyCashActivity.cashRecord = applyCashActivity
                                .applyResponse.getData().getLast_settlement();
                        applyCashActivity.settlementConfig = applyCashActivity
                                .applyResponse.getData().getSetting();
                        applyCashActivity.balance = applyCashActivity
                                .applyResponse.getData().getTransaction_amount();
                        // bindData runs only after the record, config and balance are all taken
                        // from this same response, so it binds them as one consistent set.
                        applyCashActivity.bindData();
                    }
                    break;
                default:
                    break;
            }
        } else {
            applyCashActivity.showMessage("操作失败");
        }
    }
}
