/*
 * Form for posting a purchase request. The submit button and onDoneClick both call submit, which
 * runs validateInput; only when every check passes is want filled and WantAddSubmitCallable
 * started through runAsync with its result and error callbacks. The contact name and phone start
 * prefilled from UserPrefs. Back from the action bar or the hardware key shows the footer when the
 * name, goods number or postscript has text, and otherwise closes the screen.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import com.galvetor.lib.util.Validator;
import com.evdevia.caigou.R;
import com.evdevia.caigou.model.DemandForm;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.widgets.CustomSpinner;

/**
 * 发布求购
 */
public class WantAddActivity extends MasterActivity {
	private EditText nameInput;
	private CustomSpinner timesSpinner;
	private EditText numInput;
	private EditText goodsNumInput;
	private EditText priceRangeInput;
	private EditText postscriptInput;
	private EditText contactInput;
	private EditText phoneInput;
	private Button submitButton;

	/**
	 * Built only by a passing validateInput, just before postWant runs.
	 */
	DemandForm want;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_want_add);

		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();

		setTitle(R.string.want_add_title);
		// The action-bar done button is hidden, so the form's own button does the submitting.
		getDoneButton().setVisibility(View.INVISIBLE);

		nameInput = (EditText) findViewById(R.id.etGoodsName);
		timesSpinner = (CustomSpinner) findViewById(R.id.spTimes);
		numInput = (EditText) findViewById(R.id.etNum);
		goodsNumInput = (EditText) findViewById(R.id.etGoodsNum);
		priceRangeInput = (EditText) findViewById(R.id.etPriceRange);
		postscriptInput = (EditText) findViewById(R.id.etPostscript);
		contactInput = (EditText) findViewById(R.id.etContactPerson);
		phoneInput = (EditText) findViewById(R.id.etMobilePhone);

		submitButton = (Button) findViewById(R.id.btAdd);
		// The activity's onClick handles btAdd.
		submitButton.setOnClickListener(this);
	}

	@Override
	public void initData() {
		super.initData();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, getResources()
				.getStringArray(R.array.times));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		timesSpinner.setAdapter(adapter);

		// Prefilled values do not count in hasInput, so on their own they never block leaving.
		contactInput.setText(UserPrefs.getContactPerson(context));
		phoneInput.setText(UserPrefs.getMobile(context));
	}

	@Override
	public void onBackClick() {
		if(hasInput()) {
			showFooter();

		} else {
			this.finish();
		}
	}

	private boolean hasInput() {
		// The price range, times and contact fields are not checked here.
		return !TextUtils.isEmpty(nameInput.getText()) ||
				!TextUtils.isEmpty(goodsNumInput.getText()) ||
				!TextUtils.isEmpty(goodsNumInput.getText()) ||
				!TextUtils.isEmpty(postscriptInput.getText());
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

			default:
				break;
		}
	}

	private boolean validateInput() {
		// The checks run in order and stop at the first failure, which shows its tip and returns
		// false. Example: with the name filled but the goods number empty, want_add_num_tips is
		// shown and want is left untouched. numInput is never required.
		boolean result = false;

		if(TextUtils.isEmpty(nameInput.getText())) {
			showMessage(R.string.want_add_name_tips);

		} else if(TextUtils.isEmpty(goodsNumInput.getText())) {
			showMessage(R.string.want_add_num_tips);

		} else if(TextUtils.isEmpty(priceRangeInput.getText())) {
			showMessage(R.string.want_add_price_range_tips);

		} else if(TextUtils.isEmpty(postscriptInput.getText())) {
			showMessage(R.string.want_add_postscript_tips);

		} else if(TextUtils.isEmpty(contactInput.getText())) {
			showMessage(R.string.want_add_contacts_name_tips);

		} else if(TextUtils.isEmpty(phoneInput.getText())) {
			showMessage(R.string.want_add_contacts_tel_tips);

		} else if(!Validator.isMobileNumber(phoneInput.getText().toString())) {
			showMessage(R.string.want_add_contactstel_error_tips);

		} else {
			result = true;
			want = new DemandForm();
			want.setGoods_name(nameInput.getText().toString());
			// The frequency is the spinner's selected string from R.array.times.
			want.setFrequency(timesSpinner.getSelectedItem().toString());
			want.setTimes(numInput.getText().toString());
			want.setGoods_num(goodsNumInput.getText().toString());
			want.setPrice_range(priceRangeInput.getText().toString());
			want.setPostscript(postscriptInput.getText().toString());
			want.setContact_person(contactInput.getText().toString());
			want.setMobile_phone(phoneInput.getText().toString());
		}

		return result;
	}

	private void submit() {
		// Nothing is sent when validation fails; the tip shown is the only feedback.
		if(validateInput()) {
			postWant();
		}
	}

	private void postWant() {
		runAsync(new WantAddSubmitCallable(this), new WantAddResultCallback(this),
				new WantAddErrorCallback(this), true, getString(R.string.saving));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here after the dialog or finish, so the default back handling does not
		// also close the screen.
		if(KeyEvent.KEYCODE_BACK == keyCode) {
			if(hasInput()) {
				showFooter();

			} else {
				this.finish();
			}
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
