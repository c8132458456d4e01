/*
 * Error callback that clears AppConstants.IS_DEBUG and returns the view to its content state; it
 * neither logs nor shows the exception.
 */
package com.evdevia.caigou.action;

import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.ui.base.BaseActivityView;

class LoginFailureCallback implements Callback<Exception> {
  private final BaseActivityView baseView;

  LoginFailureCallback(BaseActivityView baseView) {
    this.baseView = baseView;
  }


  @Override
  public void onResult(Exception exception) {
    AppConstants.IS_DEBUG = false;
    baseView.showContent();
  }
}
