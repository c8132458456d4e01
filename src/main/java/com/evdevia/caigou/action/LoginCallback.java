/*
 * Handles the response to an account-binding login. FAIL shows the server message. SUCCESS puts
 * the entered password and user name on the returned login user and records the login through
 * LoginShareHelper with remembering on. It then shows the message, sets RESULT_OK, opens
 * InterestCategoryActivity with "tag" set to true, and finishes the activity. Any other status is
 * ignored.
 */
package com.evdevia.caigou.action;

import android.app.Activity;
import android.os.Bundle;

import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.BindAccountData;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.ui.InterestCategoryActivity;
import com.evdevia.caigou.ui.base.BaseActivityView;

class LoginCallback implements Callback<ApiResponse<BindAccountData>> {
  private final BaseActivityView baseView;
  private final AccountBinding credentials;
  private final Activity activity;

  LoginCallback(BaseActivityView baseView, AccountBinding credentials, Activity activity) {
    this.baseView = baseView;
    this.credentials = credentials;
    this.activity = activity;
  }

  @Override
  public void onResult(ApiResponse<BindAccountData> res) {
    switch (res.getStatus()) {
      case FAIL:
        baseView.showMessage(res.getMessage());
        break;
      case SUCCESS:
        // The credentials are copied onto the user before onLoginSuccess so that it receives them.
        // On SUCCESS, getData() and its login user must not be null.
        res.getData().getLogin_user().setPassword(credentials.getPassword());
        res.getData().getLogin_user().setLogin_name(credentials.getUser_name());
        LoginShareHelper.onLoginSuccess(baseView, res.getData().getLogin_user(), true);
        baseView.showMessage(res.getMessage());
        // setResult comes before finish so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        Bundle bundle = new Bundle();
        bundle.putBoolean("tag", true);
        baseView.startPageWithExtras(InterestCategoryActivity.class,
                bundle);
        activity.finish();
        break;
    }
  }
}
