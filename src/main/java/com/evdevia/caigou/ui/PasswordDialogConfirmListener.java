/*
 * Confirm button of the account password dialog. It reads the entered text and shows a prompt if
 * the text is empty. Otherwise it stores the text as the password on the activity's accountInfo,
 * submits the account and closes the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import com.evdevia.caigou.R;

    class PasswordDialogConfirmListener implements DialogInterface.OnClickListener {
        final AccountActivity activity;
        private final EditText passwordInput;

        PasswordDialogConfirmListener(AccountActivity activity, EditText passwordInput) {
            this.activity = activity;
            this.passwordInput = passwordInput;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (TextUtils.isEmpty(passwordInput.getText().toString())) {
                activity.showMessage(R.string.account_login_pwd);
            } else {
                activity.accountInfo.setPassword(passwordInput.getText().toString());
                activity.submitAccount();
                dialog.dismiss();
            }

        }
    }
