/*
 * Handles an account-binding response. FAIL shows the server message. SUCCESS passes the returned
 * AccountBinding to LoginShareHelper.onLoginSuccess without remembering the login, then shows the
 * message. Any other status is ignored.
 */
package com.evdevia.caigou.action;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.ui.base.BaseActivityView;

class ProfileUpdateCallback implements Callback<ApiResponse<AccountBinding>> {
  private final BaseActivityView baseView;

  ProfileUpdateCallback(BaseActivityView baseView) {
    this.baseView = baseView;
  }

  @Override
  public void onResult(ApiResponse<AccountBinding> res) {
    switch (res.getStatus()) {
      case FAIL:
        baseView.showMessage(res.getMessage());
        break;
      case SUCCESS:
        LoginShareHelper.onLoginSuccess(baseView, res.getData(), /*rememberLogin=*/false);
        baseView.showMessage(res.getMessage());
        break;
    }
  }
}
