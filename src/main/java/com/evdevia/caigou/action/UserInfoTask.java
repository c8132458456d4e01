/*
 * Background task that calls logout on a new UserService built from the activity and returns the
 * response typed as BindAccountData. Exceptions from the call propagate to whatever runs the
 * Callable.
 */
package com.evdevia.caigou.action;

import android.app.Activity;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.BindAccountData;

import java.util.concurrent.Callable;

class UserInfoTask implements Callable<ApiResponse<BindAccountData>> {
  private final Activity activity;

  UserInfoTask(Activity activity) {
    this.activity = activity;
  }

  @Override
  public ApiResponse<BindAccountData> call() throws Exception {
    return fetchUserInfo();
  }

  public ApiResponse<BindAccountData> fetchUserInfo() throws Exception {
    return new UserService(activity).logout();
  }
}
