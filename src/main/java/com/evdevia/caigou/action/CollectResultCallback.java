/*
 * Handles the response to adding a favorite on the screen held by ActionHost. NOT_LOGIN asks the
 * user to log in, and FAIL shows the server message. SUCCESS shows the message and then fires the
 * refresh listener so the list reloads.
 */
package com.evdevia.caigou.action;

import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.ui.base.BaseActivityView;

class CollectResultCallback implements Callback<ApiResponse<FavoriteItem>> {
  final ActionHost outer;
  private final CustomListView.OnRefreshListener listener;

  CollectResultCallback(ActionHost actionHost, CustomListView.OnRefreshListener listener) {
    this.outer = actionHost;
    this.listener = listener;
  }

  @Override
  public void onResult(ApiResponse<FavoriteItem> res) {
    // Any other status matches no case and does nothing.
    switch (res.getStatus()) {
      case NOT_LOGIN:
        ((BaseActivityView) outer.context).promptLogin();
        break;
      case FAIL:
        ((BaseActivityView) outer.context).showMessage(res.getMessage());
        break;
      case SUCCESS:
        ((BaseActivityView) outer.context).showMessage(res.getMessage());
        // The listener is optional; when it is null, success only shows the message.
        if (listener != null) {
          listener.onRefresh();
        }
        break;
    }
  }
}
