/*
 * Binds the user's existing local account, using an AccountBinding passed in the intent under
 * share_info. A tap on OK runs validateInputs, and only when both fields have text does
 * bindAccount pass the bind task and its callbacks to runAsync. retryBinding runs an account info
 * task the same way, with the same waiting text.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.ui.base.MasterActivity;

/**
 * 绑定帐号
 */
public class BindAccountActivity extends MasterActivity {
    AccountBinding shareInfo;
    EditText usernameInput;
    EditText pwdInput;
    private Button submitButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        logTag = BindAccountActivity.class.getSimpleName();
        setContentLayout(R.layout.activity_bind_account);
        // Read before the views are built; it is null when the starting intent has no share_info
        // extra.
        shareInfo = (AccountBinding) getIntent().getSerializableExtra("share_info");
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        super.initViews();
        usernameInput = (EditText) findViewById(R.id.etUsername);
        pwdInput = (EditText) findViewById(R.id.etPwd);
        submitButton = (Button) findViewById(R.id.btOk);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(R.string.bind_local_account_titile);
        getDoneButton().setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.btOk:
                submitBinding();
                break;
        }
    }

    private boolean validateInputs() {
        boolean isOk = false;

        // The username is checked before the password, so with both fields empty only the username
        // tip appears.
        if (TextUtils.isEmpty(usernameInput.getText())) {
            showMessage(R.string.login_username_tips);
        } else if (TextUtils.isEmpty(pwdInput.getText())) {
            showMessage(R.string.login_pwd_tips);
        } else {
            isOk = true;
        }

        return isOk;
    }

    private void submitBinding() {
        if (validateInputs()) {
            bindAccount();
        }
    }

    /**
     * 绑定帐号
     */
    private void bindAccount() {
        runAsync(new BindAccountTask(this), new BindAccountResultCallback(this), new BindAccountErrorCallback(this), true, getString(R.string.bind_waiting));
    }

    /**
     * 重试绑定
     */
    final void retryBinding() {
        // Uses a different task and different callbacks from bindAccount, but the same waiting
        // message.
        runAsync(new AccountInfoTask(this), new AccountInfoResultCallback(this), new AccountInfoErrorCallback(this), true, getString(R.string.bind_waiting));
    }
}
