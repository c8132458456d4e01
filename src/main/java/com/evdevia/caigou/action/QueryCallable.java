/*
 * Wraps a UserService registerUser call for the stored AccountBinding as a raw Callable that an
 * executor can run. call returns the ApiResponse<BindAccountData> as an Object and lets exceptions
 * propagate.
 */
package com.evdevia.caigou.action;

import android.app.Activity;

import com.evdevia.caigou.api.UserService;
import com.evdevia.caigou.model.AccountBinding;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.BindAccountData;

import java.util.concurrent.Callable;

class QueryCallable implements Callable {
  private final Activity activity;
  private final AccountBinding request;

  QueryCallable(final Activity activity, final AccountBinding request) {
    this.activity = activity;
    this.request = request;
  }

  @Override
  public Object call() throws Exception {
    return executeQuery();
  }

  public ApiResponse<BindAccountData> executeQuery()
     throws Exception {
    return new UserService(this.activity).registerUser(this.request);
  }

}
