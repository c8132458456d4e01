/*
 * Fetches one page of account records. Only the page from the given GoodsQuery is copied into the
 * query string, and a GET to ACCOUNT_DETAIL_URL is parsed as AccountLogResponse.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.AccountLogResponse;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsQuery;

import java.util.HashMap;

public class CollectApi extends BaseApi {

    private Context context;

    public CollectApi(Context context){
        this.context = context;
    }

    public ApiResponse<AccountLogResponse> queryAccountDetailPage(GoodsQuery goodsQuery) {
        HashMap hashMap = new HashMap();
        // getPage()'s value is stored as it is, not converted to a String the way OrderApi4 does.
        hashMap.put("page", goodsQuery.getPage());
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ACCOUNT_DETAIL_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, AccountLogResponse.class).get();
    }
}
