/*
 * Edits the store's payout account, which is either an Alipay number or a bank card. onCreate
 * builds the views and then loadAccount runs AccountLoader through MasterActivity.runAsync with a
 * loading dialog. fillViews copies accountInfo into the spinner and fields, and the radio group
 * shows only the section for the chosen type. Saving goes save, then readForm to validate and copy
 * the form into accountInfo, then confirmPassword, which shows a password dialog wired to
 * PasswordDialogConfirmListener. submitAccount runs AccountLoadTask with its own callbacks.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.model.AccountInfo;
import com.evdevia.caigou.model.BankItem;
import com.evdevia.caigou.ui.base.MasterActivity;

public class AccountActivity extends MasterActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Display values of accountInfo.getBanks() in list order, so spinner position i corresponds to
     * bank i.
     */
    private String[] bankNames;
    private Spinner bankSpinner;
    private EditText alipayCardEdit;
    private TextView bankUserText;
    private EditText bankNameEdit;
    private EditText bankCardEdit;
    private RadioButton bankRadio;
    private RadioButton alipayRadio;
    private Button saveButton;
    private RadioGroup typeGroup;
    private LinearLayout alipayLayout;
    private LinearLayout bankLayout;

    /**
     * Null until it is loaded or until readForm creates an empty one.
     */
    AccountInfo accountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inherited fields, set before the layout and views are built.
        context = this;
        logTag = AccountActivity.class.getSimpleName();
        setContentLayout(R.layout.activity_store_account);
        initViews();
        initData();
        // Called after initViews so the views exist when the loaded data is filled in.
        loadAccount();
    }

    @Override
    public void initViews() {
        super.initViews();
        bankSpinner = (Spinner) findViewById(R.id.spBank);
        alipayCardEdit = (EditText) findViewById(R.id.etAlipayCard);
        bankUserText = (TextView) findViewById(R.id.tvBankUser);
        bankNameEdit = (EditText) findViewById(R.id.etBankName);
        bankCardEdit = (EditText) findViewById(R.id.etBankCard);
        bankRadio = (RadioButton) findViewById(R.id.rdBank);
        alipayRadio = (RadioButton) findViewById(R.id.rdAlipay);
        saveButton=(Button)findViewById(R.id.btSave);
        saveButton.setOnClickListener(this);

        typeGroup=(RadioGroup)findViewById(R.id.rgType);
        typeGroup.setOnCheckedChangeListener(this);

        alipayLayout=(LinearLayout)findViewById(R.id.llAlipay);
        bankLayout=(LinearLayout)findViewById(R.id.llBank);
    }


    @Override
    public void initData() {
        super.initData();
        // 设置标题
        setTitle(R.string.account_titile);
        getDoneButton().setImageResource(R.drawable.regenter);
    }

    /**
     * The title-bar back button calls showFooter instead of finishing.
     */
    @Override
    public void onBackClick() {
        showFooter();
    }

    @Override
    public void onDoneClick() {
        save();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btSave:
                save();
                break;
        }
    }

    /**
     * 加载账户
     */
    private void loadAccount(){
        runAsync(new AccountLoader(this),new OrderInfoResultCallback(this),new AccountLoadErrorCallback(this),true,getResources().getString(R.string.alert_msg_loading));
    }

    /**
     * 填充界面
     */
    final void fillViews(){
        // Requires accountInfo and its bank list to be non-null. An empty list gives an empty
        // spinner and no selection below.
        bankNames=new String[accountInfo.getBanks().size()];
        for (int i=0;i< bankNames.length;i++){
            bankNames[i]=accountInfo.getBanks().get(i).getValue();
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, bankNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bankSpinner.setAdapter(spinnerAdapter);

        alipayCardEdit.setText(accountInfo.getAlipay_card());
        bankCardEdit.setText(accountInfo.getBank_card());
        bankNameEdit.setText(accountInfo.getBank_name());
        bankUserText.setText(accountInfo.getBank_user());
        // Type 1 means bank; any other value selects Alipay. Checking a radio fires
        // onCheckedChanged, which switches the visible section.
        if (accountInfo.getType()==1)
            bankRadio.setChecked(true);
        else
            alipayRadio.setChecked(true);
        // Matches the saved bank type against the display values, ignoring case, and selects the
        // first match. With no match the spinner stays at its default position.
        for (int i=0;i< bankNames.length;i++){
            if (bankNames[i].equalsIgnoreCase(accountInfo.getBank_type())){
                bankSpinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * 读取表单
     */
    private boolean readForm(){
        boolean result=true;
        // Lets a save work on a fresh account when nothing was loaded.
        if (accountInfo==null)
            accountInfo=new AccountInfo();
        // Alipay mode with an empty number shows a hint, and nothing is copied into accountInfo.
        if(alipayRadio.isChecked() && TextUtils.isEmpty(alipayCardEdit.getText())){
            showMessage(R.string.account_alipay_name_hint);
            result=false;
        }else {
            // Bank mode checks the spinner selection, then the card number, then the bank name,
            // and returns at the first missing value.
            if (bankRadio.isChecked()){
                if (bankSpinner.getSelectedItem()==null){
                    showMessage(R.string.account_bank_type_hint);
                    return false;
                }else if (TextUtils.isEmpty(bankCardEdit.getText())){
                    showMessage(R.string.account_bank_card_hint);
                    return false;
                }else if (TextUtils.isEmpty(bankNameEdit.getText())){
                    showMessage(R.string.account_bank_name_hint);
                    return false;
                }
            }
            // Every field is copied whatever the mode, so values in the hidden section are kept
            // too. Text fields are trimmed.
            accountInfo.setAlipay_card(alipayCardEdit.getText().toString().trim());
            accountInfo.setBank_card(bankCardEdit.getText().toString().trim());
            accountInfo.setBank_name(bankNameEdit.getText().toString().trim());
            accountInfo.setBank_type(String.valueOf(bankSpinner.getSelectedItem()));
            accountInfo.setBank_user(bankUserText.getText().toString().trim());
            // Writes 1 for bank and 2 for Alipay, matching the type-1 check in fillViews.
            accountInfo.setType(bankRadio.isChecked()?1:2);
        }
        return result;
    }

    /**
     * 保存账号
     */
    private void save(){
        boolean vaild=readForm();
        // readForm has already shown the reason, so the method just returns.
        if (!vaild)
            return;
        // The password must be confirmed in the dialog before anything is submitted.
        confirmPassword();
    }

    final void submitAccount(){
        runAsync(new AccountLoadTask(this),new AccountCallback(this),new AccountErrorCallback(this),true,"保存中...");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Shows the footer, then still passes the key to super, so the default back handling also
        // runs.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            showFooter();
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (typeGroup.getCheckedRadioButtonId()==R.id.rdBank){
            bankLayout.setVisibility(View.VISIBLE);
            alipayLayout.setVisibility(View.GONE);
        }else{
            bankLayout.setVisibility(View.GONE);
            alipayLayout.setVisibility(View.VISIBLE);
        }
    }

    private void confirmPassword(){
        // Inflated with no parent. The password EditText is handed to
        // PasswordDialogConfirmListener together with this activity.
        View view=getLayoutInflater().inflate(R.layout.view_password,null);
        EditText password=(EditText)view.findViewById(R.id.etPassword);
        DialogUtils.showCustomDialogRes(context,R.string.account_login_pwd,R.string.ok,R.string.cancel,view,new PasswordDialogConfirmListener(this,password),
                new AccountDialogDismissListener(this),false);
    }
}
