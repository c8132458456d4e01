/*
 * Sends the message held in the activity's suggestion field through DemandApi.sendMessage; call()
 * delegates to load() and passes any exception on.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.DemandApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.MessageList;

import java.util.concurrent.Callable;

/**
 * 留言提交
 */
class SuggestionSubmitTask implements Callable<ApiResponse<MessageList>> {
    final SuggestionAddActivity activity;

    SuggestionSubmitTask(SuggestionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<MessageList> call() throws Exception {
        return load();
    }

    public ApiResponse<MessageList> load() throws Exception {
        return new DemandApi(activity.context).sendMessage(activity.suggestion);
    }
}
