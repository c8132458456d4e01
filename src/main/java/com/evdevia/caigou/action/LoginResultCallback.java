/*
 * Handles the response to a username and password login. SUCCESS puts the typed password and user
 * name on the returned login user and passes it to LoginShareHelper with the caller's remember
 * choice. It then shows the message, ends the activity with RESULT_OK, and reloads the cart. FAIL
 * shows the message; FAIL and any status not handled by a case both clear AppConstants.IS_DEBUG.
 */
package com.evdevia.caigou.action;

import android.app.Activity;

import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.BindAccountData;
import com.evdevia.caigou.ui.base.BaseActivityView;

class LoginResultCallback implements Callback<ApiResponse<BindAccountData>> {
  private final BaseActivityView baseView;
  private final String password;
  private final String username;
  private final boolean rememberLogin;
  private final Activity activity;

  LoginResultCallback(BaseActivityView baseView, String password, String username,
      boolean rememberLogin, Activity activity) {
    this.baseView = baseView;
    this.password = password;
    this.username = username;
    this.rememberLogin = rememberLogin;
    this.activity = activity;
  }

  @Override
  public void onResult(ApiResponse<BindAccountData> res) {
    switch (res.getStatus()) {
      case FAIL:
        AppConstants.IS_DEBUG = false;
        baseView.showMessage(res.getMessage());
        break;
      case SUCCESS:
        res.getData().getLogin_user().setPassword(password);
        res.getData().getLogin_user().setLogin_name(username);
        LoginShareHelper.onLoginSuccess(baseView, res.getData().getLogin_user(), rememberLogin);
        baseView.showMessage(res.getMessage());
        // setResult must come before finish for the caller to see RESULT_OK. The cart reload still
        // runs after finish, because finish only schedules the end of the activity.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        // 重新拉取购物车列表
        CartManager.getInstance(activity).refreshCart();
        break;
      default:
        AppConstants.IS_DEBUG = false;
        break;
    }
  }
}
