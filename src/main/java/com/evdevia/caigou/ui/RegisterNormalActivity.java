/*
 * Registers a normal user from a form of user name, display name, contact, phone, password and
 * authorization code. The register button runs submitRegister, which calls validateInput and
 * passes the filled AccountBinding to LoginShareHelper.register only when every check passes.
 * Tapping the tips area dials the service phone number.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galvetor.lib.util.ValidationUtils;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.IntentUtils;
import com.evdevia.caigou.action.LoginShareHelper;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.ui.base.MasterActivity;

/**
 * 一般用户注册
 */
public class RegisterNormalActivity extends MasterActivity {
    private EditText userNameInput;
    private EditText customNameInput;
    private EditText linkInput;
    private EditText phoneInput;
    private EditText passwordInput;
    private EditText authCodeInput;
    /**
     * Assigned only when validation succeeds; submitRegister reads it right after that success.
     */
    private AccountBinding registerBean;
    private Button registerButton;
    private LinearLayout tipsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentLayout(R.layout.activity_register_normal);
        context = this;
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        super.initViews();
        registerButton = (Button) findViewById(R.id.btRegister);
        registerButton.setOnClickListener(this);
        userNameInput = (EditText) findViewById(R.id.etUserName);
        customNameInput = (EditText) findViewById(R.id.etCustomName);
        linkInput = (EditText) findViewById(R.id.etLink);
        phoneInput = (EditText) findViewById(R.id.etPhone);
        passwordInput = (EditText) findViewById(R.id.etPassword);
        authCodeInput = (EditText) findViewById(R.id.etAuthor);
        tipsLayout = (LinearLayout) findViewById(R.id.llTips);
        tipsLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // INVISIBLE hides the done button but keeps its space in the title bar, unlike GONE.
        getDoneButton().setVisibility(View.INVISIBLE);
        setTitle(R.string.register);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btRegister:
                submitRegister();
                break;
            case R.id.llTips:
                // The "tel:" prefix turns the number into a telephone URI for the dialer.
                IntentUtils.dial(context, "tel:" + AppConstants.SERVICE_PHONE);
                break;
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure shows its hint. For example, with an
     * empty user name and a bad phone number, only the user name hint appears.
     */
    private boolean validateInput() {
        boolean status = false;
        if (TextUtils.isEmpty(userNameInput.getText())) {
            showMessage(R.string.register_user_name_hint);
        } else if (TextUtils.isEmpty(customNameInput.getText())) {
            showMessage(R.string.register_custom_name_hint);
        } else if (TextUtils.isEmpty(linkInput.getText())) {
            showMessage(R.string.register_custom_link_hint);
        } else if (TextUtils.isEmpty(phoneInput.getText())) {
            showMessage(R.string.register_custom_phone_hint);
        } else if (!ValidationUtils.isPhoneNumber(phoneInput.getText()
                .toString())) {
            showMessage(R.string.register_correct_phone_hint);
        } else if (TextUtils.isEmpty(passwordInput.getText())
                || passwordInput.getText().length() < 6) {
            showMessage(R.string.register_normal_password_hint);
        } else {
            registerBean = new AccountBinding();
            registerBean.setUser_name(userNameInput.getText().toString());
            registerBean.setReal_name(customNameInput.getText().toString());
            registerBean.setContact_person(linkInput.getText().toString());
            registerBean.setMobile_phone(phoneInput.getText().toString());
            registerBean.setPassword(passwordInput.getText().toString());
            // The form has one password field, so the confirmation is filled from the same text.
            registerBean.setPassword_confirm(passwordInput.getText().toString());
            // The authorization code is not checked and may be sent empty.
            registerBean.setAuthorization_code(authCodeInput.getText()
                    .toString());
            status = true;
        }
        return status;
    }

    private void submitRegister() {
        if (validateInput()) {
            LoginShareHelper.register(this, registerBean);
        }
    }

}
