/*
 * Loads the next page of messages: each load() first runs moveToNextPage() on the activity's
 * shared pagination, then passes its return value to DemandApi.getMessagePage.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.DemandApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.MessageList;

import java.util.concurrent.Callable;

/**
 * 留言列表加载
 */
class SuggestionPageTask implements Callable<ApiResponse<MessageList>> {
    final SuggestionActivity activity;

    SuggestionPageTask(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<MessageList> call() throws Exception {
        return load();
    }

    public ApiResponse<MessageList> load() throws Exception {
        return new DemandApi(activity.context).getMessagePage(activity.pagination.moveToNextPage());
    }
}
