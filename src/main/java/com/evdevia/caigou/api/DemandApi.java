/*
 * Wraps the demand and message endpoints. Each method fills a HashMap from its argument, builds a
 * fresh ApiRequest with the stored Context, and lets RequestBuilder send it. Reads attach their
 * map with setParams and use GET, while submitDemand and sendMessage put their map in a form body
 * and use POST. The only state shared across calls is the Context, so calls need no particular
 * order.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.Message2;
import com.evdevia.caigou.model.MessagePair;
import com.evdevia.caigou.model.MessageList;
import com.evdevia.caigou.model.DemandForm;
import com.evdevia.caigou.model.WantReplyResponse;
import com.evdevia.caigou.model.WantListResponse;
import com.evdevia.caigou.action.RequestBuilder;

import java.util.HashMap;

public class DemandApi extends BaseApi {
    private Context context;

    public DemandApi(Context context) {
        this.context = context;
    }

    public ApiResponse<WantListResponse> getDemandList(GoodsQuery goodsQuery) {
        HashMap<String, Object> data = new HashMap<>();
        // The page value goes in as whatever getPage returns, without the String.valueOf
        // conversion that NoticeApi and GoodsApi2 apply.
        data.put("page", goodsQuery.getPage());

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.IWANT_LIST_URL);
        request.setParams(data);

        RequestBuilder<WantListResponse> requestBuilder = new RequestBuilder<>(request, WantListResponse.class);
        return requestBuilder.get();
    }

    /**
     * Posts the eight demand fields as a form body; the reply is parsed into the same
     * WantListResponse type that getDemandList uses.
     */
    public ApiResponse<WantListResponse> submitDemand(DemandForm form) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("goods_name", form.getGoods_name());
        data.put("frequency", form.getFrequency());
        data.put("times", form.getTimes());
        data.put("goods_num", form.getGoods_num());
        data.put("price_range", form.getPrice_range());
        data.put("postscript", form.getPostscript());
        data.put("contact_person", form.getContact_person());
        data.put("mobile_phone", form.getMobile_phone());


        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.IWANT_URL);
        request.setFormData(data);

        RequestBuilder<WantListResponse> requestBuilder = new RequestBuilder<>(request, WantListResponse.class);
        return requestBuilder.post();
    }

    public ApiResponse<WantReplyResponse> getDemandDetail(int wantId) {
        HashMap<String, Object> data = new HashMap<>();
        // wantId is boxed into an Integer and sent as a request parameter with the GET.
        data.put("want_id", wantId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.WANT_DETAIL_URL);
        request.setParams(data);

        RequestBuilder<WantReplyResponse> requestBuilder = new RequestBuilder<>(request, WantReplyResponse.class);
        return requestBuilder.get();
    }

    public ApiResponse<MessageList> getMessagePage(GoodsQuery goodsQuery) {
        HashMap<String, Object> data = new HashMap<>();
        // Paged the same way as getDemandList, only against the message list URL and parsed as
        // MessageList.
        data.put("page", goodsQuery.getPage());

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MSG_LIST_URL);
        request.setParams(data);

        RequestBuilder<MessageList> requestBuilder = new RequestBuilder<>(request, MessageList.class);
        return requestBuilder.get();
    }

    public ApiResponse<MessagePair> getMessageDetail(int msgId) {
        HashMap<String, Object> data = new HashMap<>();
        // msgId is placed as an Integer, unconverted, and the reply is parsed into a MessagePair.
        data.put("msg_id", msgId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.MSG_DETAIL_URL);
        request.setParams(data);

        RequestBuilder<MessagePair> requestBuilder = new RequestBuilder<>(request, MessagePair.class);
        return requestBuilder.get();
    }

    public ApiResponse<MessageList> sendMessage(Message2 msg) {
        HashMap<String, Object> data = new HashMap<>();
        // Title, content and type go in a form body; the reply is parsed as MessageList, the type
        // getMessagePage also returns.
        data.put("msg_content", msg.getMsg_content());
        data.put("msg_title", msg.getMsg_title());
        data.put("msg_type", msg.getMsg_type());

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ADD_MESSAGE_URL);
        request.setFormData(data);

        RequestBuilder<MessageList> requestBuilder = new RequestBuilder<>(request, MessageList.class);
        return requestBuilder.post();
    }

    /**
     * Sends a bare GET with no parameters; the reply is parsed as a MessageList.
     */
    public ApiResponse<MessageList> getUnreadCount() {

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.UNREAD_NUM_ALT_URL);

        RequestBuilder<MessageList> requestBuilder = new RequestBuilder<>(request, MessageList.class);
        return requestBuilder.get();
    }
}
