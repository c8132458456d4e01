/*
 * Error callback that only logs the exception's localized message at error level.
 */
package com.evdevia.caigou.action;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class LocalizedErrorLogCallback implements Callback<Exception> {
  @Override
  public void onResult(Exception exception) {
    Logger.error(exception.getLocalizedMessage());
  }
}
