/*
 * Signs the user in with a name and password, and links to registration and password recovery.
 * onResumeView adds a register text button to the footer, hides the done button and prefills both
 * fields from UserPrefs. The login button checks that both fields are filled before handing them
 * and the auto-login toggle to LoginShareHelper. Registration opens with request code 100 and
 * recovery with 1; any child page that returns RESULT_OK closes this page too.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.LoginShareHelper;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.ui.base.MasterActivity;

/**
 * 登陆
 */
public class LoginActivity extends MasterActivity implements View.OnClickListener {

    private EditText userNameEdit, passwordEdit;
    private Button loginButton;
    private TextView forgetPwdText;
    private ToggleButton autoLoginToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent(R.layout.activity_login);
        context = this;
        initViews();
        onResumeView();
    }

    @Override
    public void initViews() {
        super.initViews();
        userNameEdit = (EditText) findViewById(R.id.etUserName);
        passwordEdit = (EditText) findViewById(R.id.etPassword);
        loginButton = (Button) findViewById(R.id.btLogin);
        loginButton.setOnClickListener(this);
        forgetPwdText = (TextView) findViewById(R.id.tvForgetPwd);
        forgetPwdText.setOnClickListener(this);
        autoLoginToggle = (ToggleButton) findViewById(R.id.tbAuto);
    }

    @Override
    public void onResumeView() {
        setTitle(R.string.login);
        TextView regText = (TextView) getLayoutInflater().inflate(R.layout.view_text_button, null);
        regText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The footer button gets the tvRegister id so the shared onClick switch can route it to
        // openRegister.
        regText.setId(R.id.tvRegister);
        regText.setText(R.string.register);
        regText.setOnClickListener(this);
        getCenterFooter().addView(regText);
        getDoneButton().setVisibility(View.GONE);
        // A failure while reading the stored credentials is only logged, leaving the fields as
        // they were, so the page still opens.
        try {
            userNameEdit.setText(UserPrefs.getLoginName(context));
            passwordEdit.setText(UserPrefs.getPwd(context));
        } catch (Exception e) {
            Logger.error(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvRegister:
                openRegister();
                break;
            case R.id.btLogin:
                login();
                break;
            case R.id.tvForgetPwd:
                Bundle data = new Bundle();
                // The stored mobile number goes along as the "phone" extra.
                data.putString("phone", UserPrefs.getMobile(context));
                startPageForResultWithExtras(FindPasswordActivity.class, 1, data);
                break;
        }
    }

    /**
     * 登陆
     */
    private void login() {
        // The name is checked first, so with both fields empty only the account hint is shown.
        if (TextUtils.isEmpty(userNameEdit.getText())) {
            showMessage(R.string.login_acount_hint);
        } else if (TextUtils.isEmpty(passwordEdit.getText())) {
            showMessage(R.string.login_password_hint);
        } else {
            LoginShareHelper.loginWithCredentials(this, userNameEdit.getText().toString(),
                    passwordEdit.getText().toString(), autoLoginToggle.isChecked());
        }
    }

    private void openRegister() {
        startPageForResult(RegisterNormalActivity.class, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so a RESULT_OK from either registration or recovery
        // ends the login page.
        if (resultCode == RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
