/*
 * Shows the withdrawal screen: the account balance, the site's withdrawal rules, an amount field
 * and the latest withdrawal record. onCreate builds the views, fills defaults and calls loadData,
 * which passes an info task with its result and error callbacks to runAsync. onDoneClick runs that
 * same load again. bindData draws balance, settlementConfig and cashRecord into the views, so
 * those fields must be set before it runs. The add button submits the typed amount, and the finish
 * button asks for receipt confirmation in an OK/Cancel dialog.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.action.NumberUtils;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Settlement;
import com.evdevia.caigou.model.SettlementSummary;
import com.evdevia.caigou.model.SiteSetting;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.PriceTextView;

import org.apache.http.util.TextUtils;

/**
 * 申请提现信息
 *
 */
public class ApplyCashActivity extends MasterActivity {
    private PriceTextView accountBalanceView;	// 账户余额
    private TextView remarkView;	// 备注
    EditText amountInput;	// 申请金额
    private TextView addTimeView;	// 时间
    private PriceTextView moneyView;	// 金额
    private TextView statusView;	// 状态
    private TextView myRemarkView;	// 备注
    private Button finishButton;	// 完成
    private Button addButton;	// 提交
    private LinearLayout historyLayout;	// 历史
    /**
     * This field and the three below are not assigned anywhere in this class, and bindData only
     * reads them; a null settlementConfig or cashRecord skips that part of the screen.
     */
    ApiResponse<SettlementSummary> applyResponse;
    SiteSetting settlementConfig;	// 网站配置
    float balance;
    Settlement cashRecord;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        logTag = ApplyCashActivity.class.getSimpleName();
        setContentLayout(R.layout.activity_apply_cash);
        initViews();
        initData();
        loadData();
    }

    @Override
    public void initViews() {
        super.initViews();
        accountBalanceView = (PriceTextView) findViewById(R.id.tvAccountBalance);
        remarkView = (TextView) findViewById(R.id.tvRemark);
        amountInput = (EditText) findViewById(R.id.etAmount);

        addTimeView = (TextView) findViewById(R.id.tvAddTime);
        moneyView = (PriceTextView) findViewById(R.id.tvMoney);
        statusView = (TextView) findViewById(R.id.tvStatus);
        myRemarkView = (TextView) findViewById(R.id.tvMyRemark);

        finishButton = (Button) findViewById(R.id.btFinish);
        finishButton.setOnClickListener(this);
        addButton = (Button) findViewById(R.id.btAdd);
        addButton.setOnClickListener(this);

        historyLayout = (LinearLayout) findViewById(R.id.llHistory);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle("申请提现");
        // The balance shows zero until a load supplies the real value through bindData.
        accountBalanceView.setText(0.0);
    }

    @Override
    public void onDoneClick() {
        loadData();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.btFinish:
                confirmReceipt();
                break;
            case R.id.btAdd:
                submitApply();
                break;
        }
    }


    /**
     * 加载数据
     */
    final void loadData() {
        // Each load goes through runAsync with three helpers built around this activity: the task,
        // a result callback and an error callback.
        runAsync(new ApplyCashInfoCallable(this), new ApplyCashInfoResultCallback(this), new ApplyCashErrorCallback3(this), true, getResources().getString(R.string.alert_msg_loading));
    }

    /**
     * 绑定数据
     */
    final void bindData() {
        accountBalanceView.setText(balance);
        if (settlementConfig != null) {
            // The hint must be set before the remark below, because the remark reads it back with
            // getHint; moving this line later would show an old or missing hint there.
            amountInput.setHint(String.format("%s元的倍数", NumberUtils.formatNumber(settlementConfig.getSettlement_unit(), 2)));

            String cycle = "";
            // Only cycles of 1, 7, 30 and 90 get a word; 7 gives 每周, while any other value such as
            // 14 leaves cycle empty and the sentence has no period word.
            switch (settlementConfig.getSettlement_cycle()) {
                case 1:
                    cycle = "每天";
                    break;
                case 7:
                    cycle = "每周";
                    break;
                case 30:
                    cycle = "每月";
                    break;
                case 90:
                    cycle = "每季";
                    break;
            }

            // The leading CR LF puts the rule text on its own line. The sentence joins the minimum
            // amount, the hint just set, the cycle word and the allowed number of withdrawals.
            remarkView.setText(String.format("\r\n提现最小金额不能低于%s元，必须是" +
                            "%s，%s提现%s次。", NumberUtils.formatNumber(settlementConfig.getSettlement_min(), 2),
                    amountInput.getHint().toString(), cycle, settlementConfig.getSettlement_times()));
        }

        if (cashRecord != null) {
            addTimeView.setText(cashRecord.getAdd_time());
            moneyView.setText(cashRecord.getMoney());
            myRemarkView.setText(cashRecord.getRemark());
            statusView.setText(cashRecord.getStatus());

            // The status text is compared ignoring case; only a record whose status reads 已付款
            // shows the finish button, and every other status hides it.
            if (cashRecord.getStatus().equalsIgnoreCase("已付款")) {
                finishButton.setVisibility(View.VISIBLE);
            } else {
                finishButton.setVisibility(View.GONE);
            }

            // The history block appears only when there is a record, so a user with no withdrawal
            // sees just the balance and the form.
            historyLayout.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 提交
     */
    private void submitApply() {
        String money = amountInput.getText().toString().toString();
        // Only an empty field is stopped here. Text of spaces, or an amount below the minimum or
        // not a multiple of the unit, still goes on to the submit task.
        if (TextUtils.isEmpty(money)) {
            showMessage("请输入提现金额");
            return;
        }

        runAsync(new ApplyCashSubmitCallable(this), new ApplyCashSuccessCallback(this), new ApplyCashErrorCallback(this), true, getResources().getString(R.string.alert_msg_loading));
    }

    final void loadBalance() {
        // Runs a separate settlement loader with its own result and error callbacks, under the
        // same loading text as loadData.
        runAsync(new SettlementLoader(this), new ApplyCashCallback(this), new ApplyCashErrorCallback2(this), true, getResources().getString(R.string.alert_msg_loading));
    }

    private void confirmReceipt() {
        // The confirm and cancel listeners are built with this activity; the dialog itself changes
        // no field here.
        DialogUtils.showOkCancelDialog(context, "提示", "确认已收款并完成吗？",
                new ApplyCashConfirmClickListener(this), new ApplyCashCancelClickListener(this));
    }

}
