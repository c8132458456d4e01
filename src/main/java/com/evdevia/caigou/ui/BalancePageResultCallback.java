/*
 * Applies one page of account-log data to BlanceActivity. It fills the three totals, keeps the
 * pager in balanceData, and replaces or extends balanceItems depending on the page. After any
 * status, it stops the list's refresh and load-more animations and sets whether more pages exist.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.AccountLogResponse;
import com.evdevia.caigou.model.ApiResponse;

class BalancePageResultCallback implements Callback<ApiResponse<AccountLogResponse>> {
    final BlanceActivity activity;

    BalancePageResultCallback(BlanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<AccountLogResponse> response) {
        // NOT_LOGIN asks the user to log in and closes the screen. Statuses other than the three
        // handled here fall through to the list cleanup only.
        switch (response.getStatus()) {
            case NOT_LOGIN:
                activity.promptLogin();
                activity.finish();
                break;
            case FAIL:
                activity.showMessage(response.getMessage());
                activity.hideLoading();
                break;
            case SUCCESS:
                activity.totalIncomeView.setText(response.getData().getGet_amount());
                activity.totalPlegeView.setText(response.getData().getOut_amount());
                activity.accountBalanceView.setText(response.getData().getSurplus_amount());
                // The pager is kept so that this block and later calls can tell the first and last
                // pages apart. It is only updated on SUCCESS, so on FAIL the older pager stays.
                activity.balanceData = response.getData().getPager();
                // A first page replaces the list and later pages append. For example, if page 1
                // brings 10 rows and page 2 brings 10 more, balanceItems holds 10 and then 20.
                if (activity.balanceData.isFirstPage()) {
                    activity.balanceItems.clear();
                }
                activity.balanceItems.addAll(response.getData().getMbl_list());
                activity.balanceAdapter.notifyDataSetChanged();
                activity.hideLoading();
                break;
        }
        // These run for every status, NOT_LOGIN included, so the list never stays in its
        // refreshing or loading state.
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
        // With no pager yet, or with a page that is not the last, load-more stays on. Only a last
        // page turns it off.
        if (activity.balanceData == null || !activity.balanceData.isLastPage()) {
            activity.listView.setHasMore(true);
        } else {
            activity.listView.setHasMore(false);
        }
    }
}
