/*
 * Collects a feedback title, type and content and submits them as a Message2 through runAsync. The
 * done button is hidden, so the Add button is the visible way to submit. validateForm sets
 * suggestion only when both text fields are non-empty, so saveSuggestion always runs right after a
 * fresh suggestion is built. Leaving with text entered calls showFooter instead of closing, for
 * both the title-bar back and the hardware back key.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Message2;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.CustomSpinner;

/**
 * 意见反馈新增
 *
 */
public class SuggestionAddActivity extends MasterActivity {

    private EditText titleEdit, contentEdit;
    private CustomSpinner typeSpinner;
    private Button addButton;

    /**
     * Replaced by validateForm on every valid submit; it keeps the last built message.
     */
    Message2 suggestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_suggestion_add);

        initViews();
        initData();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle(R.string.suggestion_add_title);
        doneButton.setImageResource(R.drawable.regenter);
        // INVISIBLE hides the button but keeps its space in the title bar, unlike GONE.
        doneButton.setVisibility(View.INVISIBLE);

        titleEdit = (EditText) findViewById(R.id.etTitle);
        typeSpinner = (CustomSpinner) findViewById(R.id.spType);
        contentEdit = (EditText) findViewById(R.id.etContent);

        addButton = (Button) findViewById(R.id.btAdd);
        addButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();

        // The types come from the suggestion_types array; the chosen index, not its text, becomes
        // msg_type.
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.suggestion_types));
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
    }

    @Override
    public void onBackClick() {
        // With both fields empty the screen closes at once; if either has text, showFooter is
        // called instead.
        if (TextUtils.isEmpty(titleEdit.getText()) && TextUtils.isEmpty(contentEdit.getText())) {
            finish();
        } else {
            showFooter();
        }
    }

    @Override
    public void onDoneClick() {
        submit();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btAdd:
                submit();
                break;
        }
    }

    private boolean validateForm() {
        boolean result = false;
        // The title is checked first, so with both fields empty only the title hint is shown.
        // TextUtils.isEmpty does not trim, so text of only spaces passes.
        if (TextUtils.isEmpty(titleEdit.getText())) {
            showMessage(R.string.suggestion_add_title_tips);
        } else if (TextUtils.isEmpty(contentEdit.getText())) {
            showMessage(R.string.suggestion_add_content_tips);
        } else {
            result = true;
            suggestion = new Message2();
            suggestion.setMsg_content(contentEdit.getText().toString());
            suggestion.setMsg_title(titleEdit.getText().toString());
            // Position 0 means the first entry of suggestion_types.
            suggestion.setMsg_type(typeSpinner.getSelectedItemPosition());
        }
        return result;
    }

    private void submit() {
        if (validateForm()) {
            saveSuggestion();
        }
    }

    private void saveSuggestion() {
        runAsync(new SuggestionSubmitTask(this), new SuggestionSubmitCallback(this), new SuggestionSubmitFailureCallback(this), true, getString(R.string.saving));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same rule as the left button. When the confirmation is shown, the event is consumed
            // so the screen stays open.
            if (TextUtils.isEmpty(titleEdit.getText()) && TextUtils.isEmpty(contentEdit.getText())) {
                // The screen finishes, and the event still reaches the superclass.
                finish();
            } else {
                showFooter();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
