/*
 * Acts on the bound-check reply for ThirdAccountActivity. Failure redraws the adapter and shows
 * the message. On success, if the returned binding says it is already bound to a local account,
 * the list is redrawn and a dialog names the platform and real name; otherwise the checked account
 * goes on to bindAccount.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

class ThirdAccountUnbindCallback implements Callback<ApiResponse<AccountBinding>> {
    final ThirdAccountActivity activity;

    /**
     * The account that was checked; its name fields fill the dialog text and it, not the returned
     * data, is the object passed to bindAccount.
     */
    private final AccountBinding account;

    ThirdAccountUnbindCallback(ThirdAccountActivity activity, AccountBinding account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onResult(ApiResponse<AccountBinding> result) {
        switch (result.getStatus()) {
            case FAIL:
                activity.refreshAdapter();
                activity.showMessage(result.getMessage());
                break;
            case SUCCESS:
                AccountBinding result_acc = result.getData();
                // 是否被占用
                if (result_acc.isBind_local_account()) {
                    activity.refreshAdapter();
                    String title = activity.getString(R.string.alert_msg_title);
                    // The format string is filled with the platform name first and the real name
                    // second.
                    String msg = String.format(activity.getString(R.string.third_account_alert_had_bind),
                            account.getPlatform_name(), account.getReal_name());

                    DialogUtils.showMessageDialog(activity.context, title, msg, new BindDialogDismissListener(this));
                } else {
                    activity.bindAccount(account);
                }
                break;
        }
    }
}
