/*
 * Reads and saves the withdrawal account through the shared request builder. Both calls use one
 * url, and each builds a fresh request from the stored context, so one instance can be reused for
 * several calls.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.AccountInfo;
import com.evdevia.caigou.model.ApiResponse;

import java.util.HashMap;

/**
 * The store's withdrawal account: read with GET, saved with POST and the login password.
 */
public class AccountInfoApi extends BaseApi {
    private Context context;

    public AccountInfoApi(Context context) {
        this.context = context;
    }

    public ApiResponse<AccountInfo> getAccountInfo() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.SETTLEMENT_ACCOUNT_URL);
        return new RequestBuilder<AccountInfo>(request, AccountInfo.class).get();
    }

    public ApiResponse<AccountInfo> saveAccount(AccountInfo account) {
        // Every field is put into the form, including fields that do not apply to the chosen type,
        // so the form always has the same seven keys. A getter that returns null puts a null
        // value.
        HashMap<String, Object> data = new HashMap<>();
        data.put("type", account.getType());
        data.put("alipay_card", account.getAlipay_card());
        data.put("bank_card", account.getBank_card());
        data.put("bank_name", account.getBank_name());
        data.put("bank_type", account.getBank_type());
        data.put("bank_user", account.getBank_user());
        // The password goes in the same form as the account fields, so the save and the password
        // check travel in one request.
        data.put("password", account.getPassword());

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.SETTLEMENT_ACCOUNT_URL);
        request.setFormData(data);
        return new RequestBuilder<AccountInfo>(request, AccountInfo.class).post();
    }
}
