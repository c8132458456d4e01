/*
 * Wraps the settlement endpoints: store income, reading and submitting a cash application, and
 * finishing a settlement. Each method builds a fresh ApiRequest with the stored Context and sends
 * it through RequestBuilder. SETTLEMENT_ADD_URL is read by getCashApplication with GET and written
 * by applyCash with POST.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.StoreIncome;
import com.evdevia.caigou.model.SettlementSummary;
import com.evdevia.caigou.action.RequestBuilder;

import java.util.HashMap;

public class WalletApi extends BaseApi {
    private Context context;

    public WalletApi(Context context) {
        this.context = context;
    }

    /**
     * A parameterless GET whose reply is parsed into StoreIncome.
     */
    public ApiResponse<StoreIncome> getIncome() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.SETTLEMENT_INCOME_URL);

        RequestBuilder<StoreIncome> requestBuilder = new RequestBuilder<>(request, StoreIncome.class);
        return requestBuilder.get();
    }

    public ApiResponse<SettlementSummary> getCashApplication() {
        ApiRequest request = new ApiRequest(context);
        // Same endpoint as applyCash, but read with GET and no parameters.
        request.setUrl(ApiUrls.SETTLEMENT_ADD_URL);

        RequestBuilder<SettlementSummary> requestBuilder = new RequestBuilder<>(request, SettlementSummary.class);
        return requestBuilder.get();
    }

    public ApiResponse<SettlementSummary> applyCash(String money) {
        HashMap<String, Object> data = new HashMap<>();
        // money is sent as the caller's String, unparsed, so its format is whatever the caller
        // supplies; it goes in a form body for the POST.
        data.put("money", money);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.SETTLEMENT_ADD_URL);
        request.setFormData(data);

        RequestBuilder<SettlementSummary> requestBuilder = new RequestBuilder<>(request, SettlementSummary.class);
        return requestBuilder.post();
    }

    public ApiResponse<SettlementSummary> finishSettlement(int id) {
        HashMap<String, Object> data = new HashMap<>();
        // The id is sent as decimal text, e.g. 15 becomes "15", as a request parameter on a GET.
        data.put("id", String.valueOf(id));

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.SETTLEMENT_FINISH_URL);
        request.setParams(data);

        RequestBuilder<SettlementSummary> requestBuilder = new RequestBuilder<>(request, SettlementSummary.class);
        return requestBuilder.get();
    }
}
