/*
 * Calls the account endpoints: reading and updating the profile, setting a send id, signing up,
 * password and platform login, checking login, logout, resetting and changing the password,
 * verifying a mobile number, an integral page, and binding and unbinding platform accounts. Each
 * method copies the needed AccountBinding fields or arguments into a fresh HashMap under the
 * server's field names. It attaches that map to a new ApiRequest as body or params, then runs a
 * GET or POST through RequestBuilder. The sign-up, password login, platform login, reset and
 * mobile verification calls also release the builder's client after the POST returns.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.AccountTypeInfo;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.BindAccountData;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.ScoreList;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class UserService extends BaseApi {

    /**
     * Passed to every new ApiRequest. No request object outlives the method that built it.
     */
    private Context context;

    public UserService(Context context) {
        this.context = context;
    }

    public ApiResponse<BindAccountData> fetchUserProfile() {
        ApiRequest request = new ApiRequest(context);
        // Only the URL is set, so this GET carries no params.
        request.setUrl(ApiUrls.PROFILE_URL);

        RequestBuilder<BindAccountData> binder = new RequestBuilder<>(request, BindAccountData.class);
        return binder.get();
    }

    public ApiResponse<AccountBinding> updateProfile(AccountBinding account) {
        HashMap<String, Object> params = new HashMap<>();
        // Only real_name and contact_person are copied from the account. Its other fields are not
        // sent.
        params.put("real_name", account.getReal_name());
        params.put("contact_person", account.getContact_person());

        ApiRequest request = new ApiRequest(context);
        request.setBody(params);
        request.setUrl(ApiUrls.EDIT_PROFILE_URL);

        RequestBuilder<AccountBinding> binder = new RequestBuilder<>(request, AccountBinding.class);
        return binder.post();
    }

    public ApiResponse<AccountBinding> setSendId(String userId, String sendId) {
        HashMap<String, Object> params = new HashMap<>();

        // Both ids are sent as request params rather than as a body, even though the call is a
        // POST.
        params.put("user_id", userId);
        params.put("send_id", sendId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.SET_SEND_ID_URL);
        request.setParams(params);

        RequestBuilder<AccountBinding> binder = new RequestBuilder<>(request, AccountBinding.class);
        return binder.post();
    }

    public ApiResponse<BindAccountData> registerUser(AccountBinding account) {
        HashMap<String, Object> params = new HashMap<>();
        // getUser_name() is sent under "username", the same key that loginUser uses.
        params.put("username", account.getUser_name());
        params.put("real_name", account.getReal_name());
        params.put("contact_person", account.getContact_person());
        params.put("mobile_phone", account.getMobile_phone());
        params.put("password", account.getPassword());
        // confirm_password repeats getPassword() rather than a separate confirmation field, so the
        // two values always match here.
        params.put("confirm_password", account.getPassword());
        params.put("authorization_code", account.getAuthorization_code());
        params.put("scan", account.getScan());
        // agreement is fixed at 1 on every sign-up, and the caller cannot change it.
        params.put("agreement", 1);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.REGISTER_URL);
        request.setBody(params);

        RequestBuilder<BindAccountData> builder = new RequestBuilder<>(request, BindAccountData.class);

        // The response is held in a local so that releaseClient() runs after the POST returns and
        // before the result is handed back.
        ApiResponse<BindAccountData> response = builder.post();
        builder.releaseClient();

        return response;
    }

    public ApiResponse<AccountBinding> loginWithPlatform(AccountBinding account) {
        HashMap<String, Object> params = new HashMap<>();
        // The platform uid is sent as "user_name" rather than a local username.
        params.put("user_name", account.getPlatform_uid());
        params.put("real_name", account.getReal_name());
        params.put("gender", account.getGender());
        params.put("portrait", account.getPortrait());
        // getPlatform() must not be null, because toString() is called on it to fill "oth".
        params.put("oth", account.getPlatform().toString());

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.JUST_LOGIN_URL);
        request.setBody(params);

        RequestBuilder<AccountBinding> builder = new RequestBuilder<>(request, AccountBinding.class);

        ApiResponse<AccountBinding> response = builder.post();
        builder.releaseClient();

        return response;
    }

    public ApiResponse<AccountBinding> checkLogin() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.HAS_LOGIN_URL);

        // No params are set. The answer comes back in the AccountBinding model, and the client is
        // not released here.
        RequestBuilder<AccountBinding> builder = new RequestBuilder<>(request, AccountBinding.class);
        return builder.get();
    }

    public ApiResponse<BindAccountData> loginUser(String username, String password) {
        HashMap<String, Object> params = new HashMap<>();
        // Credentials go into the POST body as given. Nothing is checked for empty or null values
        // here.
        params.put("username", username);
        params.put("password", password);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.LOGIN_URL);
        request.setBody(params);

        RequestBuilder<BindAccountData> builder = new RequestBuilder<>(request, BindAccountData.class);

        ApiResponse<BindAccountData> response = builder.post();
        builder.releaseClient();

        return response;
    }

    public ApiResponse<BindAccountData> logout() {
        ApiRequest request = new ApiRequest(context);
        // The reply is parsed as BindAccountData, the same model that loginUser returns.
        request.setUrl(ApiUrls.LOGOUT_URL);

        RequestBuilder<BindAccountData> builder = new RequestBuilder<>(request, BindAccountData.class);
        return builder.get();
    }

    public ApiResponse<AccountBinding> resetPassword(AccountBinding account) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile_phone", account.getMobile_phone());
        params.put("password", account.getPassword());
        // Unlike registerUser, the confirmation comes from getPassword_confirm(), so the two
        // password values can differ.
        params.put("confirm_password", account.getPassword_confirm());
        params.put("scan", account.getScan());

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.GET_PASSWORD_URL);
        request.setBody(params);

        RequestBuilder<AccountBinding> builder = new RequestBuilder<>(request, AccountBinding.class);

        ApiResponse<AccountBinding> response = builder.post();
        builder.releaseClient();

        return response;
    }

    public ApiResponse<ScoreList> fetchIntegralPage(GoodsQuery queryOption) {
        HashMap<String, Object> params = new HashMap<>();
        // Only the page from queryOption is used, sent as text, so 3 becomes "3". No other query
        // fields are sent.
        params.put("page", String.valueOf(queryOption.getPage()));

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.INTEGRAL_URL);
        request.setParams(params);

        RequestBuilder<ScoreList> builder = new RequestBuilder<>(request, ScoreList.class);
        return builder.get();
    }

    public ApiResponse<AccountBinding> changePassword(AccountBinding account) {
        HashMap<String, Object> params = new HashMap<>();
        // getPassword() supplies the old password here, and getPassword_new() supplies the new
        // one.
        params.put("old_password", account.getPassword());
        params.put("new_password", account.getPassword_new());
        params.put("comfirm_password", account.getPassword_confirm());

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.EDIT_PASSWORD_URL);
        request.setBody(params);

        RequestBuilder<AccountBinding> builder = new RequestBuilder<>(request, AccountBinding.class);
        return builder.post();

    }

    public ApiResponse<AccountBinding> verifyMobile(AccountBinding account) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the mobile number with its scan value in the POST body. The client is released
        // once the response is in hand.
        params.put("mobile_phone", account.getMobile_phone());
        params.put("scan", account.getScan());

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.BIND_MOBILE_URL);
        request.setBody(params);

        RequestBuilder<AccountBinding> builder = new RequestBuilder<>(request, AccountBinding.class);

        ApiResponse<AccountBinding> response = builder.post();
        builder.releaseClient();

        return response;
    }

    public ApiResponse<AccountBinding> checkBound(String username) {
        HashMap<String, Object> params = new HashMap<>();
        // The username goes as query param "unm", the same key that bindLocalAccount fills with
        // the platform uid.
        params.put("unm", username);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.IS_BIND_URL);
        request.setParams(params);

        RequestBuilder<AccountBinding> builder = new RequestBuilder<>(request, AccountBinding.class);
        return builder.get();
    }

    public ApiResponse<AccountBinding> bindLocalAccount(AccountBinding account) {
        HashMap<String, Object> params = new HashMap<>();
        // unm carries the platform uid and onm carries the platform's string form. getPlatform()
        // must not be null.
        params.put("unm", account.getPlatform_uid());
        params.put("onm", account.getPlatform().toString());

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.BIND_LOCAL_ACCOUNT_URL);
        request.setParams(params);

        RequestBuilder<AccountBinding> builder = new RequestBuilder<>(request, AccountBinding.class);
        return builder.get();
    }

    /**
     * Same params as bindLocalAccount, but sent to a different URL.
     */
    public ApiResponse<AccountBinding> unbindLocalAccount(AccountBinding account) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("unm", account.getPlatform_uid());
        params.put("onm", account.getPlatform().toString());

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.UNBIND_LOCAL_ACCOUNT_URL);
        request.setParams(params);

        RequestBuilder<AccountBinding> builder = new RequestBuilder<>(request, AccountBinding.class);
        return builder.get();
    }

    public ApiResponse<List<AccountTypeInfo>> fetchAccountTypes() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.THIRD_ACCOUNT_URL);

        // AccountTypeListType takes this service as its constructor argument. Its getType() gives
        // RequestBuilder the full List<AccountTypeInfo> type.
        Type modelType = new AccountTypeListType(this).getType();
        RequestBuilder<List<AccountTypeInfo>> builder = new RequestBuilder<>(request, modelType);
        return builder.get();
    }

}
