/*
 * Binds a mobile number through an SMS code. The get-code button checks the number with
 * ValidateUtils.isMobile and then starts the send task through runAsync. The OK button and the
 * action bar done button both call submitBinding, which checks the number again and that a code
 * was typed before the bind task runs. countdownSeconds starts at 60, and the countdown task and
 * the Handler made in onCreate are fields that the helper objects built with this activity can
 * use.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galvetor.lib.util.ValidateUtils;
import com.evdevia.caigou.R;
import com.evdevia.caigou.ui.base.MasterActivity;

/**
 * 绑定手机
 */
public class BindMobileActivity extends MasterActivity {

    int countdownSeconds = 60;  // 倒计时秒数
    Button getCodeButton;
    EditText codeInput;
    EditText phoneInput;
    private Button submitButton;    // 提交
    Runnable countdownTask = new SmsCountdownTask(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentLayout(R.layout.activity_bind_mobile);

        // A Handler made with no arguments binds to the looper of the thread running onCreate, the
        // main thread, so anything posted to it runs on the UI thread.
        handler = new Handler();
        initViews();
        initData();
    }

    @Override
    public void initViews() {
        super.initViews();
        codeInput = (EditText) findViewById(R.id.etCode);
        phoneInput = (EditText) findViewById(R.id.etPhone);
        getCodeButton = (Button) findViewById(R.id.btGetCode);
        getCodeButton.setOnClickListener(this);
        submitButton = (Button) findViewById(R.id.btOk);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getString(R.string.bind_mobile_title));
        // The done button gets its own image here, and onDoneClick submits the same form as the OK
        // button.
        getDoneButton().setImageResource(R.drawable.regenter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.btOk:
                submitBinding();
                break;
            case R.id.btGetCode:
                requestCode();
                break;
        }
    }

    @Override
    public void onDoneClick() {
        submitBinding();
    }

    /**
     * 申请验证码
     */
    private void requestCode() {
        // The number is trimmed before the check, so leading or trailing spaces do not make it
        // fail.
        if (!ValidateUtils.isMobile(phoneInput.getText().toString().trim())) {
            showMessage(getString(R.string.sms_input_mobile));
            return;
        }

        sendCode();
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        runAsync(new SendSmsTask(this), new SendSmsResultCallback(this), new SendSmsErrorCallback(this), true, getString(R.string.sms_sending));
    }

    /**
     * 验证输入
     */
    private boolean validateForm() {
        boolean isOk = false;

        // The phone is checked again on submit, since it may have been edited after the code was
        // sent.
        if (!ValidateUtils.isMobile(phoneInput.getText().toString().trim())) {
            showMessage(getString(R.string.sms_input_mobile));
        } else if (TextUtils.isEmpty(codeInput.getText())) {
            showMessage(getString(R.string.sms_input_code));
        } else {
            isOk = true;
        }


        return isOk;
    }

    /**
     * 提交
     */
    private void submitBinding() {
        if (validateForm()) {
            bindMobile();
        }
    }

    /**
     * 绑定手机
     */
    private void bindMobile() {
        runAsync(new BindMobileTask(this), new BindMobileResultCallback(this), new BindMobileErrorCallback(this), true, getString(R.string.bind_waiting));
    }

}
