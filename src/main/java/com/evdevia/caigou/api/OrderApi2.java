/*
 * Seller order calls. The detail read is a get() with order_id as a param. Each action builds a
 * form keyed by order_id plus its own fields and sends it through the shared post helper, which
 * parses the answer as OrderDetail2. Shipping and changing the tracking number send the same
 * four-field form from shippingForm and differ only in url.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.OrderDetail2;
import com.evdevia.caigou.model.OrderItem;

import java.util.HashMap;

/**
 * Seller order calls: the order detail and each action a seller takes on an order. Every action
 * answers with the order as it is afterwards.
 */
public class OrderApi2 extends BaseApi {
    private Context context;

    public OrderApi2(Context context) {
        this.context = context;
    }

    public ApiResponse<OrderDetail2> getOrderDetail(String orderId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("order_id", orderId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.SELLER_ORDER_VIEW_URL);
        request.setParams(data);
        return new RequestBuilder<OrderDetail2>(request, OrderDetail2.class).get();
    }

    /**
     * The same call as getOrderDetail under a second name, so changing one changes both.
     */
    public ApiResponse<OrderDetail2> fetchOrder(String orderId) {
        return getOrderDetail(orderId);
    }

    /**
     * 确认订单
     */
    public ApiResponse<OrderDetail2> confirmOrder(String orderId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("order_id", orderId);
        return post(ApiUrls.SELLER_ORDER_CONFIRM_URL, data);
    }

    /**
     * 取消订单: remark is the typed text, reason the chosen one.
     */
    public ApiResponse<OrderDetail2> cancelOrder(String orderId, String remark, String reason) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("order_id", orderId);
        // The reason argument goes to cancel_reason and remark goes to remark. Swapping the two
        // arguments at a call site sends each value to the wrong field.
        data.put("cancel_reason", reason);
        data.put("remark", remark);
        return post(ApiUrls.SELLER_ORDER_CANCEL_URL, data);
    }

    /**
     * Only cancels: it forwards to cancelOrder unchanged, so it takes the same argument order,
     * remark then reason.
     */
    public ApiResponse<OrderDetail2> submitDetails(String orderId, String remark, String reason) {
        return cancelOrder(orderId, remark, reason);
    }

    /**
     * 发货: the courier is invoice_name, the tracking number invoice_no.
     */
    public ApiResponse<OrderDetail2> ship(OrderItem order) {
        return post(ApiUrls.SELLER_ORDER_SHIPPED_URL, shippingForm(order));
    }

    /**
     * 修改物流单号
     */
    public ApiResponse<OrderDetail2> changeInvoiceNo(OrderItem order) {
        return post(ApiUrls.SELLER_ORDER_CHANGE_INVOICE_NO_URL, shippingForm(order));
    }

    /**
     * 完成交易
     */
    public ApiResponse<OrderDetail2> finishOrder(String orderId, String remark) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("order_id", orderId);
        // finishOrder and collectPayment send the same two keys and differ only in url.
        data.put("remark", remark);
        return post(ApiUrls.SELLER_ORDER_FINISHED_URL, data);
    }

    /**
     * 调整费用
     */
    public ApiResponse<OrderDetail2> adjustFee(String orderId, String goodsAmount, String shippingFee) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("order_id", orderId);
        // Both amounts are sent as the caller's strings, unparsed, so any format check must happen
        // before this call. For example, "100.00" and "10" are sent exactly as typed.
        data.put("goods_amount", goodsAmount);
        data.put("shipping_fee", shippingFee);
        return post(ApiUrls.SELLER_ORDER_ADJUST_FEE_URL, data);
    }

    /**
     * 收到货款
     */
    public ApiResponse<OrderDetail2> collectPayment(String orderId, String remark) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("order_id", orderId);
        data.put("remark", remark);
        return post(ApiUrls.SELLER_ORDER_RECEIVED_PAY_URL, data);
    }

    /**
     * Reads all four fields from the order item, remark included. The caller must set the courier,
     * tracking number and remark on the item before calling ship or changeInvoiceNo.
     */
    private HashMap<String, Object> shippingForm(OrderItem order) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("order_id", order.getOrder_id());
        data.put("invoice_no", order.getInvoice_no());
        data.put("invoice_name", order.getInvoice_name());
        data.put("remark", order.getRemark());
        return data;
    }

    /**
     * Builds a new request for each call from the stored context, so one OrderApi2 can serve
     * several calls in turn.
     */
    private ApiResponse<OrderDetail2> post(String url, HashMap<String, Object> data) {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(url);
        request.setFormData(data);
        return new RequestBuilder<OrderDetail2>(request, OrderDetail2.class).post();
    }
}
