/*
 * Makes the payment calls for one order: reading the payment page, submitting a chosen payment,
 * reading payment status, or following a URL the caller gives. Each method builds a new ApiRequest
 * from the held Context and parses every reply as PaymentConfigResponse.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.PaymentConfigResponse;

import java.util.HashMap;

public class PaymentApi extends BaseApi {

    private Context context;

    public PaymentApi(Context context) {
        this.context = context;
    }

    /**
     * Reads ORDER_DETAIL_PAGE_URL with the order id as the only query parameter.
     */
    public ApiResponse<PaymentConfigResponse> queryPayment(int orderId) {
        HashMap hashMap = new HashMap();
        hashMap.put("order_id", orderId);
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ORDER_DETAIL_PAGE_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, PaymentConfigResponse.class).get();
    }

    /**
     * 确认支付
     */
    public ApiResponse<PaymentConfigResponse> confirmPayment(int orderId, String payment_id, String vfc) {
        // The order id is set as a query parameter while payment_id and vfc go in the POST form.
        // confirmPayment(5, "p", "v") posts payment_id=p and vfc=v with order_id=5 among the query
        // values.
        HashMap hashMap = new HashMap();
        hashMap.put("order_id", orderId);

        HashMap hashMap2 = new HashMap();
        hashMap2.put("payment_id", payment_id);
        hashMap2.put("vfc", vfc);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.CASHIER_PAY_URL);
        request.setQueryParams(hashMap);
        request.setFormParams(hashMap2);
        return new RequestBuilder(request, PaymentConfigResponse.class).post();
    }

    /**
     * The caller supplies the complete URL, and no parameters are added.
     */
    public ApiResponse<PaymentConfigResponse> queryByUrl(String str) {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(str);
        return new RequestBuilder(request, PaymentConfigResponse.class).get();
    }

    /**
     * A GET to ORDER_PAYMENT_URL keyed by order_id, parsed into the same response type as the
     * other calls.
     */
    public ApiResponse<PaymentConfigResponse> queryPaymentStatus(int orderId) {
        HashMap hashMap = new HashMap();
        hashMap.put("order_id", orderId);
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ORDER_PAYMENT_URL);
        request.setQueryParams(hashMap);
        return new RequestBuilder(request, PaymentConfigResponse.class).get();
    }

}
