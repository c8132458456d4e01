/*
 * Handles the delete response on GoodsManagementFragmentActivity. FAIL shows the server message,
 * and SUCCESS shows it and reloads the list from the start.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.task.Callback;

class DeleteGoodsCallback implements Callback<ApiResponse<Object>> {
    final GoodsManagementFragmentActivity activity;

    DeleteGoodsCallback(GoodsManagementFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<Object> response) {
        switch (response.getStatus()) {
            default:
                break;

            case FAIL:
                activity.showMessage(response.getMessage());
                break;

            case SUCCESS:
                activity.showMessage(response.getMessage());
                // The page is reset to 0 because LoadNextGoodsPageTask adds one before searching,
                // so a reload through it fetches page 1.
                activity.searchParams.setPage(0);
                activity.loadGoods(true);
                break;
        }
    }
}
