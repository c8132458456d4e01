/*
 * Applies a supplier page response to the group fragment, updating its supplier list, pager and
 * adapter. After the status switch, it always stops the list view's refresh and load-more and sets
 * whether more pages remain.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.SupplierList;

import com.evdevia.caigou.R;

class GroupPageResultListener implements Callback<ApiResponse<SupplierList>> {
    final GroupFragment fragment;

    GroupPageResultListener( GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse<SupplierList> response) {
        switch (response.getStatus()) {
            case NOT_LOGIN:
                // Unlike FAIL, NOT_LOGIN leaves the loading indicator as it is and only prompts
                // for login.
                this.fragment.promptLogin();
                break;
            case FAIL:
                this.fragment.hideLoading();
                this.fragment.showMessage(response.getMessage());
                break;
            case SUCCESS:
                this.fragment.pager = response.getData().getPager();
                // The first page replaces the list and later pages are appended, so the list grows
                // with each load-more.
                if (this.fragment.pager.isFirstPage()) {
                    this.fragment.supplierList.clear();
                }
                this.fragment.supplierList.addAll(response.getData().getSup_list());
                this.fragment.adapter.notifyDataSetChanged();
                // If the list is still empty after the merge, the no-record text is shown instead
                // of the loading view being hidden.
                if (this.fragment.supplierList.size() > 0) {
                    this.fragment.hideLoading();
                    break;
                }
                this.fragment.showEmptyTextRes(R.string.no_record);
                break;
        }
        this.fragment.listView.stopRefresh();
        this.fragment.listView.stopLoadMore();
        // A null pager, as before any successful page, keeps load-more enabled.
        if (this.fragment.pager == null || !this.fragment.pager.isLastPage()) {
            this.fragment.listView.setHasMore(true);
        } else {
            this.fragment.listView.setHasMore(false);
        }
    }
}
