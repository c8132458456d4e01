/*
 * Handles the response to sending a message. SUCCESS shows a fixed success text, sets RESULT_OK,
 * waits 1000 ms on the calling thread and finishes. FAIL shows the server message, and any other
 * status prompts login.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;

import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.MessageList;
import com.evdevia.caigou.task.Callback;

class SuggestionSubmitCallback implements Callback<ApiResponse<MessageList>> {
    final SuggestionAddActivity activity;

    SuggestionSubmitCallback(SuggestionAddActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(ApiResponse<MessageList> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                activity.showMessage("提交成功");
                //设置返回结果
                activity.setResult(Activity.RESULT_OK);
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                activity.finish();
                break;
            case FAIL:
                activity.showMessage(result.getMessage());
                break;
            default:
                activity.promptLogin();
                break;
        }
    }
}
