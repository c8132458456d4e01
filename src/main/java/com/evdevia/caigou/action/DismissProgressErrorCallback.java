/*
 * Error callback that returns the view to its content state and logs the exception's localized
 * message.
 */
package com.evdevia.caigou.action;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.ui.base.BaseActivityView;

class DismissProgressErrorCallback implements Callback<Exception> {
  private final BaseActivityView baseView;

  DismissProgressErrorCallback(BaseActivityView baseView) {
    this.baseView = baseView;
  }

  @Override
  public void onResult(Exception exception) {
    baseView.showContent();
    Logger.error(exception.getLocalizedMessage());
  }
}
