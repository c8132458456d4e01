/*
 * Background task that sends the username and password to loginUser on a new UserService built
 * from the activity. It returns the response as is, so a status of SUCCESS or FAIL is left to the
 * result callback.
 */
package com.evdevia.caigou.action;

import android.app.Activity;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.BindAccountData;

import java.util.concurrent.Callable;

class LoginTask implements Callable<ApiResponse<BindAccountData>> {
  private final Activity activity;
  private final String username;
  private final String password;

  LoginTask(Activity activity, String username, String password) {
    this.activity = activity;
    this.username = username;
    this.password = password;
  }

  @Override
  public ApiResponse<BindAccountData> call() throws Exception {
    return loginUser();
  }

  public ApiResponse<BindAccountData> loginUser() throws Exception {
    // A new UserService is created on every call. Exceptions from it propagate to whatever runs
    // the Callable.
    return new UserService(activity).loginUser(username, password);
  }
}
