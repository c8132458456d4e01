/*
 * Merges one page of messages into SuggestionActivity's list. On SUCCESS the returned pager
 * replaces queryParams, a first page clears the old items, the page's msg_list is appended and the
 * screen shows either the empty tip or the content. FAIL shows the message, and NOT_LOGIN prompts
 * login and closes the screen. After any status, refresh and load-more stop, and has-more follows
 * the last stored pager.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.MessageList;
import com.evdevia.caigou.task.Callback;

class SuggestionPageCallback implements Callback<ApiResponse<MessageList>> {
    final SuggestionActivity activity;

    SuggestionPageCallback(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(ApiResponse<MessageList> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                activity.queryParams = result.getData().getPager();
                //首页需要清空
                if (activity.queryParams.isFirstPage()) {
                    activity.suggestions.clear();
                }
                activity.suggestions.addAll(result.getData().getMsg_list());
                activity.adapter.notifyDataSetChanged();
                // The check is on the combined list, so an empty later page after earlier items
                // keeps the content visible.
                if (activity.suggestions.size() <= 0) {
                    activity.showEmptyTextRes(R.string.suggest_empty_tips);
                } else {
                    activity.hideLoading();
                }
                break;
            case FAIL:
                activity.showMessage(result.getMessage());
                break;
            case NOT_LOGIN:
                activity.promptLogin();
                activity.finish();
                break;
        }

        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
        // queryParams is still null if no page has succeeded yet; has-more then stays true so the
        // user can try again.
        if (activity.queryParams != null && activity.queryParams.isLastPage()) {
            activity.listView.setHasMore(false);
        } else {
            activity.listView.setHasMore(true);
        }
    }
}
