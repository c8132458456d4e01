/*
 * Maps a favorites API response onto the host activity. NOT_LOGIN asks the user to log in, FAIL
 * shows the server message, and SUCCESS shows the message and then triggers the list's refresh
 * listener. Other statuses do nothing.
 */
package com.evdevia.caigou.action;

import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.ui.base.BaseActivityView;

class ResultStatusHandler implements Callback<ApiResponse<FavoriteItem>> {

    final ActionHost host;
    private final CustomListView.OnRefreshListener listener;

    ResultStatusHandler(ActionHost host, CustomListView.OnRefreshListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiResponse<FavoriteItem> result) {
        switch (result.getStatus()) {
            case NOT_LOGIN:
                ((BaseActivityView) host.context).promptLogin();
                break;
            case FAIL:
                ((BaseActivityView) host.context).showMessage(result.getMessage());
                break;
            case SUCCESS:
                ((BaseActivityView) host.context).showMessage(result.getMessage());
                // The listener is optional; with null, the message still appears but no list
                // reload starts.
                if (this.listener != null) {
                    listener.onRefresh();
                }
                break;
            default:
                break;
        }
    }
}
