/*
 * Shows the store's account balance and total income as price values, both starting at 0.0. Each
 * time the activity resumes, it starts two async loads (StoreIncomeTask and StoreAccountTask),
 * each with its own callbacks. showAccount copies the account fields into the views once account
 * has been set. The settings button opens AccountActivity, and the done button repeats only the
 * StoreIncomeTask load.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.StoreIncome;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.PriceTextView;

public class StoreIncomeActivity extends MasterActivity {
    private PriceTextView balanceView,incomeView;
    private Button settingButton;
    TextView tipsView;
    
    ApiResponse<StoreIncome> incomeResponse;
    StoreIncome account;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        logTag=StoreIncomeActivity.class.getSimpleName();
        inflateContent(R.layout.activity_store_income);
        initViews();
        onResumeView();
    }
    
    
    @Override
    protected void onResume() {
      super.onResume();
      // Runs on every return to the foreground, including right after onCreate, so the figures are
      // reloaded each time.
      loadBalance();
      loadIncome();
  }


    @Override
    public void initViews() {
        super.initViews();
        balanceView=(PriceTextView) findViewById(R.id.tvAccountBalance);
        incomeView=(PriceTextView) findViewById(R.id.tvTotalIncome);
        settingButton=(Button) findViewById(R.id.btSetting);
        settingButton.setOnClickListener(this);
        tipsView=(TextView) findViewById(R.id.tvAccountTips);
    }
    
    @Override
    public void onResumeView() {
        super.onResumeView();
        setTitle("我的收入");
        // Zeroes both views so they never show stale or empty text before a load finishes.
        balanceView.setText(0.0);
        incomeView.setText(0.0);
    }

    @Override
    public void onDoneClick() {
      loadBalance();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btSetting:
                startPage(AccountActivity.class);
                break;
        }
    }
    
    private void loadBalance() {
        runAsync(new StoreIncomeTask(this),
                new StoreIncomeCallback(this),
                new StoreIncomeErrorCallback(this), true,
                getResources().getString(R.string.alert_msg_loading));
      
    }
    
   /**
    * Does nothing while account is null, so the zero placeholders stay in place.
    */
   final void showAccount() {
        if (account != null) {
            balanceView.setText(account.getAccount_balance());
            incomeView.setText(account.getTotal_income());
        }
    }
    
    private void loadIncome() {
      runAsync(new StoreAccountTask(this),
              new StoreAccountCallback(this),
              new StoreAccountErrorCallback(this), true,
              getResources().getString(R.string.alert_msg_loading));
    
      
  }
}
