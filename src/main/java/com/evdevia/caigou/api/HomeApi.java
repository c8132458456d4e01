/*
 * Fetches home-screen data: slides, topics, activity goods and the welcome image. Each method
 * builds a fresh ApiRequest with the stored Context, sends a GET through RequestBuilder, and
 * parses the reply as a list using a TypeToken subclass, because a List's element type cannot be
 * passed as a plain Class. Only getHomeActivityGoods sends a parameter.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.HomeItem;
import com.evdevia.caigou.model.NewsItem;
import com.evdevia.caigou.action.RequestBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class HomeApi extends BaseApi {
    private Context context;

    public HomeApi(Context context) {
        this.context = context;
    }

    public ApiResponse<List<HomeItem>> getHomeSlides() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.BANNER_URL);

        // HomeSlideTypeToken and HomeTopicTypeToken both yield List<HomeItem>, so slides and
        // topics share an element type but come from different URLs.
        Type type = new HomeSlideTypeToken(this).getType();
        RequestBuilder<List<HomeItem>> requestBuilder = new RequestBuilder<>(request, type);
        return requestBuilder.get();
    }

    public ApiResponse<List<HomeItem>> getHomeTopics() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.HOME_TOPICS_URL);

        Type type = new HomeTopicTypeToken(this).getType();
        RequestBuilder<List<HomeItem>> requestBuilder = new RequestBuilder<>(request, type);
        return requestBuilder.get();
    }

    public ApiResponse<List<Goods>> getHomeActivityGoods(int activityId) {
        HashMap<String, Object> data1 = new HashMap<>();
        // activityId is sent as decimal text, e.g. 7 becomes "7".
        data1.put("activity_id", String.valueOf(activityId));

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ACTIVITY_GOODS_URL);
        request.setParams(data1);

        Type type = new HomeActivityTypeToken(this).getType();
        RequestBuilder<List<Goods>> requestBuilder = new RequestBuilder<>(request, type);
        return requestBuilder.get();
    }

    public ApiResponse<List<NewsItem>> getWelcomeImage() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.WELCOME_IMAGE_URL);

        // The welcome image reply is read as a list of NewsItem, not HomeItem.
        Type type = new HomeNewsTypeToken(this).getType();
        RequestBuilder<List<NewsItem>> requestBuilder = new RequestBuilder<>(request, type);
        return requestBuilder.get();
    }
}
