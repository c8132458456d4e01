/*
 * Shows the platform and nickname of a third-party account that has just been authorized. The user
 * can then enter directly with it through LoginShareHelper, or go on to bind it to an existing
 * account. The AccountBinding arrives under the share_info extra and is required, because initData
 * reads it with no null check.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.action.LoginShareHelper;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.ui.base.MasterActivity;

/**
 * 使用第三方登录之后显示本页
 */
public class V2_LoginThirdActivity extends MasterActivity {

	private TextView fromView;
	private TextView nicknameView;
	private Button enterButton;
	private LinearLayout bindLayout;

	private AccountBinding accountBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.v2_activity_login_third);
		context = this;
		logTag = V2_LoginThirdActivity.class.getSimpleName();
		// Read before initViews and initData, which both need it in place.
		accountBinding = (AccountBinding) getIntent().getSerializableExtra("share_info");
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		fromView = (TextView) findViewById(R.id.tvFrom);
		nicknameView = (TextView) findViewById(R.id.tvNickname);
		enterButton = (Button) findViewById(R.id.btEnter);
		enterButton.setOnClickListener(this);
		bindLayout = (LinearLayout) findViewById(R.id.llBind);
		bindLayout.setOnClickListener(this);
	}

	@Override
	public void initData() {
		super.initData();
		getTopBar().setVisibility(View.GONE);
		setTitle(R.string.login_third_title);
		// 设置来源信息
		fromView.setText(String.format(getString(R.string.login_third_welcome), accountBinding.getPlatform_name()));
		// 设置昵称
		nicknameView.setText(accountBinding.getReal_name());
		enterButton.setText(String.format(getString(R.string.login_third_entry), accountBinding.getPlatform_name()));
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// 直接进入
		case R.id.btEnter:
			// Direct entry logs in with the binding unchanged.
			LoginShareHelper.thirdPartyLogin(this, accountBinding);
			break;
		// 绑定账号
		case R.id.llBind:
			Bundle bundle = new Bundle();
			// The same binding is forwarded under the same share_info key. This screen then
			// finishes, so going back skips it.
			bundle.putSerializable("share_info", accountBinding);
			startPageWithExtras(BindAccountActivity.class, bundle);
			finish();
			break;
		default:
			break;
		}
	}
}
