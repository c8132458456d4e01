/*
 * Dialog cancel handler on the third-party account screen: it redraws the account adapter and then
 * dismisses the dialog, sending no request.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class ThirdAccountCancelClickListener implements DialogInterface.OnClickListener {
    final ThirdAccountActivity activity;

    ThirdAccountCancelClickListener(ThirdAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.refreshAdapter();
        dialog.dismiss();
    }
}
