/*
 * Wraps three message calls: list the messages, mark one read, and delete one. Each call builds a
 * fresh request from the stored context and sends it with get(). The two single-message calls pass
 * the id as msg_id.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.MessageDetail;
import com.evdevia.caigou.model.MessageListData;

import java.util.HashMap;

/**
 * The user's messages (站内消息).
 */
public class MessageApi extends BaseApi {
    private Context context;

    public MessageApi(Context context) {
        this.context = context;
    }

    public ApiResponse<MessageListData> queryMessages() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MESSAGE_LIST_URL);
        return new RequestBuilder<MessageListData>(request, MessageListData.class).get();
    }

    /**
     * The answer is parsed as MessageListData, the same type as the list call.
     */
    public ApiResponse<MessageListData> markRead(int msgId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("msg_id", msgId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MESSAGE_READ_URL);
        request.setParams(data);
        return new RequestBuilder<MessageListData>(request, MessageListData.class).get();
    }

    /**
     * 删除消息 (MessageActivity.dropMessage); the answer is the message dropped.
     */
    public ApiResponse<MessageDetail> dropMessage(int msgId) {
        HashMap<String, Object> data = new HashMap<>();
        // The id is put as an Integer, not as a string.
        data.put("msg_id", msgId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MESSAGE_DROP_URL);
        request.setParams(data);
        return new RequestBuilder<MessageDetail>(request, MessageDetail.class).get();
    }
}
