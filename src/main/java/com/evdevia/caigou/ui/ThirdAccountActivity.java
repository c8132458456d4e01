/*
 * Shows the binding state of three third-party platforms, QQ, WEIXIN and SINA, and starts binding
 * when one is tapped. loadAccounts fetches the current bindings, and buildAccounts turns them into
 * a fixed three-row list behind a new adapter. A tap on an unbound row starts authorisation
 * through the social service created in onCreate, while a bound row first shows an OK/Cancel
 * dialog. SSO results come back through onActivityResult and go to the service's handler for that
 * request code.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.action.LoginShareHelper;
import com.evdevia.caigou.adapter.ThirdAccountAdapter;
import com.evdevia.caigou.listener.AccountListener;
import com.evdevia.caigou.model.AccountTypeInfo;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.LoadingDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第三方登录
 *
 */
public class ThirdAccountActivity extends MasterActivity implements AccountListener {

    private ListView listView;

    private List<AccountTypeInfo> accounts;
    private ThirdAccountAdapter accountAdapter;

    String currentPlatform = "";

    /**
     * 弹出页面
     */
    LoadingDialog platformPopup;

    private UMSocialService shareService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_third_account);

        context = this;
        initViews();
        initData();
        // Created after initViews and initData but before loadAccounts. startAuth, fetchUserInfo
        // and onActivityResult all use it.
        shareService = LoginShareHelper.createShareService(this);
        loadAccounts();
    }

    @Override
    public void initViews() {
        super.initViews();
        listView = (ListView) findViewById(R.id.lvAccount);
    }

    @Override
    public void initData() {
        super.initData();

        getDoneButton().setVisibility(View.GONE);
        setTitle(R.string.third_account_title);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    final void refreshAdapter() {
        // buildAccounts calls this each time with a new adapter, instead of notifying the existing
        // one.
        listView.setAdapter(accountAdapter);
    }

    /**
     * 设置数组
     */
    void buildAccounts(List<AccountTypeInfo> newAccounts) {
        // Server entries are keyed by getOname and looked up with SHARE_MEDIA toString values. If
        // two entries share a name, the last one wins. A null list leaves every platform unbound.
        Map<String, AccountTypeInfo> accountsMap = new HashMap<>();

        if (newAccounts != null) {
            for (AccountTypeInfo item : newAccounts) {
                accountsMap.put(item.getOname(), item);
            }
        }

        AccountTypeInfo qqInfo = accountsMap.get(SHARE_MEDIA.QQ.toString());
        // Each platform row is built the same way. Logo, label and platform are fixed; status and
        // user name come from the matching entry, or are false and an empty name when there is
        // none.
        AccountTypeInfo qqType = new AccountTypeInfo();
        qqType.setLogo(R.drawable.umeng_socialize_qq_on);
        qqType.setName(getString(R.string.text_qq));
        qqType.setPlatform(SHARE_MEDIA.QQ);
        if (qqInfo != null) {
            qqType.setStatus(true);
            qqType.setUname(qqInfo.getUname());
        } else {
            qqType.setStatus(false);
            qqType.setUname("");
        }

        AccountTypeInfo weixinInfo = accountsMap.get(SHARE_MEDIA.WEIXIN.toString());
        AccountTypeInfo weixinType = new AccountTypeInfo();
        weixinType.setLogo(R.drawable.umeng_socialize_wechat);
        weixinType.setName(getString(R.string.text_weixin));
        weixinType.setPlatform(SHARE_MEDIA.WEIXIN);
        if (weixinInfo != null) {
            weixinType.setStatus(true);
            weixinType.setUname(weixinInfo.getUname());
        } else {
            weixinType.setStatus(false);
            weixinType.setUname("");
        }

        AccountTypeInfo sinaInfo = accountsMap.get(SHARE_MEDIA.SINA.toString());
        AccountTypeInfo sinaType = new AccountTypeInfo();
        sinaType.setLogo(R.drawable.umeng_socialize_sina_on);
        sinaType.setName(getString(R.string.text_sina));
        sinaType.setPlatform(SHARE_MEDIA.SINA);
        if (sinaInfo != null) {
            sinaType.setStatus(true);
            sinaType.setUname(sinaInfo.getUname());
        } else {
            sinaType.setStatus(false);
            sinaType.setUname("");
        }
        // The order QQ, WEIXIN, SINA is fixed whatever the input order, and entries for any other
        // platform are dropped.
        accounts = new ArrayList<>();
        accounts.add(qqType);
        accounts.add(weixinType);
        accounts.add(sinaType);

        accountAdapter = new ThirdAccountAdapter(context, accounts);
        accountAdapter.setListener(this);
        refreshAdapter();
    }

    /**
     * 加载所有类型账号
     */
    final void loadAccounts() {
        // Passes an empty string where the other runAsync calls pass a waiting text.
        runAsync(new ThirdAccountListCallable(this), new ThirdAccountListCallback(this), new ThirdAccountLoadErrorCallback(this), true, "");
    }

    @Override
    public void onAccountClick(AccountTypeInfo account) {
        // A bound account (status true) goes through an OK/Cancel dialog whose rebind listener
        // receives that account; an unbound one goes straight to startAuth.
        if (account.getStatus()) {
            DialogUtils.showOkCancelDialogRes(context, R.string.third_account_alert_title, R.string.third_account_alert_content, new ThirdAccountRebindClickListener(this, account), new ThirdAccountCancelClickListener(this));
        } else {
            startAuth(account.getPlatform());
        }
    }

    private void startAuth(SHARE_MEDIA platform) {
        // startAuth and fetchUserInfo call the same service method with the platform and differ
        // only in the listener; the user-info listener also receives the platform.
        shareService.a(context, platform, new ThirdAccountAuthListener(this));
    }

    void fetchUserInfo(SHARE_MEDIA platform) {
        shareService.a(context, platform, new ThirdAccountUserInfoListener(this, platform));
    }

    /**
     * 保存绑定账号
     *
     * @param account 第三方账号
     */
    void bindAccount(AccountBinding account) {
        // bindAccount, unbindAccount and refreshBinding differ only in task, callbacks and waiting
        // text. Only refreshBinding also gives the binding to its success callback.
        runAsync(new ThirdAccountSaveCallable(this, account), new ThirdAccountSaveCallback(this), new ThirdAccountListErrorCallback(this), true, getString(R.string.bind_waiting));
    }

    void unbindAccount(AccountBinding account) {
        runAsync(new ThirdAccountBindCallable(this, account), new ThirdAccountBindCallback(this), new ThirdAccountUnbindErrorCallback(this), true, getString(R.string.unbind_waiting));
    }

    void refreshBinding(AccountBinding account) {
        runAsync(new ThirdAccountUnbindCallable(this, account), new ThirdAccountUnbindCallback(this, account), new ThirdAccountAuthErrorCallback(this), true, getString(R.string.alert_msg_loading));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将SSO授权结果交给对应的处理器
        UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
        // A null handler means none is registered for this request code, and the result is
        // ignored.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
