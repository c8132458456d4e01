/*
 * Dialog confirm handler that turns a displayed account type into an AccountBinding and passes it
 * to the activity's unbindAccount before dismissing the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.AccountTypeInfo;

class ThirdAccountRebindClickListener implements DialogInterface.OnClickListener {
    final ThirdAccountActivity activity;

    private final AccountTypeInfo account;

    ThirdAccountRebindClickListener(ThirdAccountActivity activity, AccountTypeInfo account) {
        this.activity = activity;
        this.account = account;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only platform and platform uid are set on the new binding; the uid is taken from the
        // entry's getUname value.
        AccountBinding binding = new AccountBinding();
        binding.setPlatform_uid(account.getUname());
        binding.setPlatform(account.getPlatform());
        activity.unbindAccount(binding);
        dialog.dismiss();
    }
}
