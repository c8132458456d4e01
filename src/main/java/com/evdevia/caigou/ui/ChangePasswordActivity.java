/*
 * Collects the current password, a new password and its confirmation, checks them on the device,
 * and starts an asynchronous change request. Both the OK button and the title bar's done button
 * lead to submit, which runs validateInput and calls requestChange only when every check passes.
 * initViews must run before onResumeView and before any click, since validation reads the three
 * input fields it looks up.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evdevia.caigou.R;
import com.evdevia.caigou.ui.base.MasterActivity;

public class ChangePasswordActivity extends MasterActivity {

    /* SUB VIEWS */
    EditText originalPasswordInput;
    EditText newPasswordInput;
    EditText confirmPasswordInput;
    private Button okButton;

    /**
     *
     * ********************
     *
     * LIFECYCLE
     *
     * *******************
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        logTag = ChangePasswordActivity.class.getSimpleName();

        this.setContentLayout(R.layout.activity_change_password);
        initViews();
        onResumeView();
    }

    /* INITIALIZATION */

    @Override
    public void initViews() {
        super.initViews();

        originalPasswordInput = (EditText) findViewById(R.id.etOrig);
        newPasswordInput = (EditText) findViewById(R.id.etNew);
        confirmPasswordInput = (EditText) findViewById(R.id.etConfirm);

        okButton = (Button) findViewById(R.id.btOk);
        okButton.setOnClickListener(this);

    }

    @Override
    public void onResumeView() {
        super.onResumeView();

        setTitle(R.string.change_pwd_title);

        getDoneButton().setImageResource(R.drawable.regenter);
    }

    @Override
    public void onClick(View v) {
        // The superclass sees the click first, then btOk triggers submit; any other id is ignored
        // here.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btOk:
                submit();
                break;
            default:
                break;
        }
    }

    /* ACTIONS */
    @Override
    public void onDoneClick() {
        submit();
    }

    /* INTERNAL METHODS */

    /**
     * Shows a message for the first invalid input.
     *
     * @return true if all inputs are valid
     */
    private boolean validateInput() {
        // Checks run in order and stop at the first failure, so only one message shows: empty
        // current, empty new, empty confirmation, then mismatch. For example, a new value "abc"
        // with confirmation "abd" passes the empty checks and shows change_pwd_no_match.
        if (TextUtils.isEmpty(originalPasswordInput.getText())) {
            showMessage(getString(R.string.change_pwd_orig));
        } else if (TextUtils.isEmpty(newPasswordInput.getText())) {
            showMessage(getString(R.string.change_pwd_new));
        } else if (TextUtils.isEmpty(confirmPasswordInput.getText())) {
            showMessage(getString(R.string.change_pwd_confirm));
        } else if (!confirmPasswordInput.getText().toString().equals(newPasswordInput.getText().toString())) {
            showMessage(getString(R.string.change_pwd_no_match));
        } else {
            return true;
        }

        return false;
    }

    /**
     * Submits the password change request
     */
    private void submit() {
        // validate input
        if (validateInput()) {
            // send change request
            requestChange();
        }
    }

    /**
     * Hands ChangePasswordTask and its result and error callbacks, each given this activity, to
     * runAsync together with the change_chaging text.
     */
    private void requestChange() {
        // show loading
        runAsync(new ChangePasswordTask(this), new ChangePasswordResultCallback(this), new ChangePasswordErrorCallback(this),
                true, getString(R.string.change_chaging));
    }

}
