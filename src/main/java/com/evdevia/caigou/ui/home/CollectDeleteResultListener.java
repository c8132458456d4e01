/*
 * Handles the response to removing a goods item from favorites by dispatching on the response
 * status to the collect fragment.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;

class CollectDeleteResultListener implements Callback<ApiResponse<FavoriteItem>> {
    final CollectFragment fragment;

    CollectDeleteResultListener( CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse<FavoriteItem> result) {
        // NOT_LOGIN prompts for login. FAIL and SUCCESS both show the server message. SUCCESS also
        // refreshes the list when a refresh handler is set. Any other status does nothing.
        switch (result.getStatus()) {
            case NOT_LOGIN:
                this.fragment.promptLogin();
                return;
            case FAIL:
                this.fragment.showMessage(result.getMessage());
                return;
            case SUCCESS:
                this.fragment.showMessage(result.getMessage());
                // With no refreshHandler the message still appears, but the shown list keeps the
                // removed item until it is reloaded some other way.
                if (this.fragment.refreshHandler != null) {
                    this.fragment.refreshHandler.onRefresh();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
