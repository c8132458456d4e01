/*
 * Fetches article content: either a single article looked up by a QueryCode or a page of the
 * article list. Both build a GET on a fresh ApiRequest from the held Context, with their values in
 * the query string.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.common.QueryCode;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ArticleListResponse;
import com.evdevia.caigou.model.CodeResult;
import com.evdevia.caigou.model.GoodsQuery;

import java.util.HashMap;

public class ProductApi extends BaseApi {

    private Context context;

    public ProductApi(Context context) {
        this.context = context;
    }

    public ApiResponse<CodeResult> queryArticleByCode(QueryCode code) {
        HashMap hashMap = new HashMap();
        // The code is sent as whatever text QueryCode.toString() produces. A null code throws
        // before any request is built.
        hashMap.put("code", code.toString());
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ARTICLE_SYSTEM_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, CodeResult.class).get();
    }

    public ApiResponse<ArticleListResponse> queryArticlePage(GoodsQuery goodsQuery) {
        HashMap hashMap = new HashMap();
        // Only the page is taken from the GoodsQuery, and it is stored without String conversion.
        hashMap.put("page", goodsQuery.getPage());
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ARTICLE_LIST_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, ArticleListResponse.class).get();
    }
}
