/*
 * Loads the store's income through WalletApi into activity.incomeResponse and returns null,
 * leaving StoreIncomeCallback to read the field.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.WalletApi;

import java.util.concurrent.Callable;

class StoreIncomeTask implements Callable<Void> {
    final StoreIncomeActivity activity;

    StoreIncomeTask(StoreIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void call() throws Exception {
        return loadStoreIncome();
    }

    public Void loadStoreIncome() throws Exception {
        activity.incomeResponse = new WalletApi(activity.context).getIncome();
        return null;
    }
}
