/*
 * Edits the nickname and contact person of an account binding and submits the change
 * asynchronously. onCreate reads the binding from the "share_info" extra, onResumeView copies its
 * real name into the nickname field and its contact person into the other field, and the OK or
 * done button runs submit. submit calls saveProfile only when validateInput finds both fields
 * non-empty.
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

public class EditProfileActivity extends MasterActivity {

    /* SUB VIEWS */
    EditText nicknameInput;
    EditText contactPersonInput;
    private Button okButton;

    /* DATA */
    AccountBinding shareInfo;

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
        logTag = EditProfileActivity.class.getSimpleName();

        this.setContentLayout(R.layout.activity_edit_profile);

        // When the extra is absent the fields start empty, and the submit fills a new binding.
        shareInfo = (AccountBinding) getIntent().getSerializableExtra("share_info");
        if (shareInfo == null) {
            shareInfo = new AccountBinding();
        }
        initViews();
        onResumeView();
    }

    /* INITIALIZATION */

    @Override
    public void initViews() {
        super.initViews();

        nicknameInput = (EditText) findViewById(R.id.etNickname);
        contactPersonInput = (EditText) findViewById(R.id.etContactPerson);

        okButton = (Button) findViewById(R.id.btOk);
        okButton.setOnClickListener(this);

    }

    @Override
    public void onResumeView() {
        super.onResumeView();

        setTitle(R.string.profile_title);

        getDoneButton().setImageResource(R.drawable.regenter);

        if (shareInfo != null) {
            // The nickname field is filled from getReal_name.
            nicknameInput.setText(shareInfo.getReal_name());
            contactPersonInput.setText(shareInfo.getContact_person());
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only btOk is handled; other ids do nothing after the superclass has seen the click.
        switch (v.getId()) {
            case R.id.btOk:
                submit();
                break;
        }
    }

    /* ACTIONS */
    @Override
    public void onDoneClick() {
        submit();
    }

    private boolean validateInput() {
        // Checks nickname before contact person and shows the hint string of the first empty
        // field; text made only of spaces counts as filled, since TextUtils.isEmpty only tests for
        // null or zero length.
        if (TextUtils.isEmpty(nicknameInput.getText())) {
            showMessage(R.string.profile_nickname_hint);
        } else if (TextUtils.isEmpty(contactPersonInput.getText())) {
            showMessage(R.string.profile_contact_person);
        } else {
            return true;
        }

        return false;
    }

    /**
     * Submits the profile update request
     */
    private void submit() {
        // validate input
        if (validateInput()) {
            // send update request
            saveProfile();
        }
    }

    /**
     * Runs EditProfileTask with its result and error callbacks and reuses the change_chaging text
     * from the password screen.
     */
    private void saveProfile() {
        // show loading
        runAsync(new EditProfileTask(this), new EditProfileResultCallback(this), new EditProfileErrorCallback(this),
                true, getString(R.string.change_chaging));
    }

}
