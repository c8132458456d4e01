/*
 * Error callback that clears the global AppConstants.IS_DEBUG flag and logs the exception's
 * localized message.
 */
package com.evdevia.caigou.action;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.task.Callback;

class LoginErrorCallback2 implements Callback<Exception> {
  @Override
  public void onResult(Exception exception) {
    AppConstants.IS_DEBUG = false;
    Logger.error(exception.getLocalizedMessage());
  }
}
