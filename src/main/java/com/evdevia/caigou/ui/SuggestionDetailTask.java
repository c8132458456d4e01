/*
 * Loads one message detail: load() asks DemandApi.getMessageDetail for the activity's
 * suggestionId, and the int cast drops any part of that id that does not fit in an int.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.DemandApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.MessagePair;

import java.util.concurrent.Callable;

/**
 * 留言详情加载
 */
class SuggestionDetailTask implements Callable<ApiResponse<MessagePair>> {
    final SuggestionDetailActivity activity;

    SuggestionDetailTask(SuggestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public ApiResponse<MessagePair> call() throws Exception {
        return load();
    }

    public ApiResponse<MessagePair> load() throws Exception {
        return new DemandApi(activity.context).getMessageDetail((int) activity.suggestionId);
    }
}
