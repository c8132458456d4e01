/*
 * Shows the store's payout account after StoreAccountTask returns it. The card number and a label
 * for the account type go into the income_account text, then the account view is shown.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AccountInfo;
import com.evdevia.caigou.model.ApiResponse;

class StoreAccountCallback implements Callback<ApiResponse<AccountInfo>> {
    final StoreIncomeActivity activity;

    StoreAccountCallback(StoreIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<AccountInfo> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                // Type 1 selects the bank card number with a bank card label; any other type, such
                // as 2, selects the Alipay number with an Alipay label.
                int type = result.getData().getType();
                String str = type == 1 ? "银行卡" : "支付宝";
                String card = type == 1 ? result.getData().getBank_card() : result.getData().getAlipay_card();
                // The format string takes the card number first and the type label second.
                activity.tipsView.setText(String.format(activity.getString(R.string.income_account), card, str));
                // Only SUCCESS is handled, and the data is used without a null check.
                activity.showAccount();
                break;
        }
    }
}
