/*
 * Result callback that ignores the response status. It logs the server message at error level and
 * then asks the activity's CartManager to refresh the cart, whether the call succeeded or failed.
 */
package com.evdevia.caigou.action;

import android.app.Activity;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.BindAccountData;

class ResultMessageCallback implements Callback<ApiResponse<BindAccountData>> {
  private final Activity activity;

  ResultMessageCallback(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(ApiResponse<BindAccountData> res) {
    Logger.error(res.getMessage());
    CartManager.getInstance(activity).refreshCart();
  }
}
