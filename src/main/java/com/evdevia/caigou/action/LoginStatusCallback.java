/*
 * Handles a login check response by setting the global AppConstants.IS_DEBUG flag, which is true
 * on SUCCESS and false for every other status. SUCCESS also saves the returned session id through
 * UserPrefs and asks LoginShareHelper to fetch the user info. FAIL and SUCCESS both log the server
 * message at error level.
 */
package com.evdevia.caigou.action;

import android.content.Context;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.BindAccountData;
import com.evdevia.caigou.ui.base.BaseActivityView;

class LoginStatusCallback implements Callback<ApiResponse<BindAccountData>> {
  private final BaseActivityView baseView;

  LoginStatusCallback(BaseActivityView baseView) {
    this.baseView = baseView;
  }

  @Override
  public void onResult(ApiResponse<BindAccountData> res) {
    switch (res.getStatus()) {
      case FAIL:
        AppConstants.IS_DEBUG = false;
        Logger.error(res.getMessage());
        break;
      case SUCCESS:
        AppConstants.IS_DEBUG = true;
        // The cast means baseView must also be a Context. The session id is saved before
        // fetchUserInfo runs, so that request can use it.
        UserPrefs.setSid((Context) baseView, res.getData().getLogin_user().getSession_id());
        Logger.error(res.getMessage());
        LoginShareHelper.fetchUserInfo(baseView);
        break;
      default:
        AppConstants.IS_DEBUG = false;
        break;
    }
  }
}
