/*
 * Wraps the platform account login as a Callable so that runAsync can run it off the UI thread.
 * Its response type, ApiResponse<AccountBinding>, is the type ProfileUpdateCallback accepts.
 * Exceptions thrown by UserService propagate out of call.
 */
package com.evdevia.caigou.action;

import android.app.Activity;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;

import java.util.concurrent.Callable;

/**
 * Sends the credentials to loginWithPlatform on a new UserService; the response carries an
 * AccountBinding.
 */
class ProfileFetchTask implements Callable<ApiResponse<AccountBinding>> {
  private final Activity activity;
  private final AccountBinding credentials;

  ProfileFetchTask(Activity activity, AccountBinding credentials) {
    this.activity = activity;
    this.credentials = credentials;
  }

  @Override
  public ApiResponse<AccountBinding> call() throws Exception {
    return fetchProfile();
  }

  public ApiResponse<AccountBinding> fetchProfile() throws Exception {
    return new UserService(activity).loginWithPlatform(credentials);
  }
}
