/*
 * Drives checkout for a buyer. checkoutScope turns store, goods, quantity and spec into a scope
 * map. The same scope goes both to the summary call and to the order submission, so callers must
 * pass identical values to checkout and submitOrder for the order to match what was shown. The
 * summary, payment list and stock check use get(). Placing the order is a post() whose form
 * extends the scope map with address, payment, invoice and delivery fields.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.bean.GoodsResult;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.Address;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Invoice;
import com.evdevia.caigou.model.Order;
import com.evdevia.caigou.model.OrderDetail;
import com.evdevia.caigou.model.OrderRequest;
import com.evdevia.caigou.model.PayParams;
import com.evdevia.caigou.model.PaymentConfigResponse;
import com.evdevia.caigou.model.PaymentGroup;

import java.util.HashMap;

/**
 * Checkout: the order summary of the cart (or of the goods just checked for "buy now"), placing the
 * order, the payment methods and the stock check.
 */
public class OrderApi extends BaseApi {
    private Context context;

    public OrderApi(Context context) {
        this.context = context;
    }

    //结算信息
    public ApiResponse<OrderDetail> checkout(String storeId, String goodsId, int quantity, String specId) {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ORDER_CHECKOUT_URL);
        request.setParams(checkoutScope(storeId, goodsId, quantity, specId));
        return new RequestBuilder<OrderDetail>(request, OrderDetail.class).get();
    }

    //提交订单
    public ApiResponse<PaymentConfigResponse> submitOrder(Order order, Address consignee, PayParams payment,
            Invoice invoice, OrderRequest orderRequest, String storeId, String goodsId, int quantity, String specId) {
        // Starts from the scope map, so the submitted form carries the same store, goods, spec and
        // quantity keys as the summary request.
        HashMap<String, Object> data = checkoutScope(storeId, goodsId, quantity, specId);
        data.put("postscript", order.getPostscript());
        data.put("address_id", consignee.getAddress_id());
        data.put("pay_id", payment.getPay_id());
        // The invoice type is sent as its enum constant's name, or null when none is chosen, so
        // renaming an enum constant changes what the server receives.
        data.put("inv_type", invoice.getInvoiceType() == null ? null : invoice.getInvoiceType().name());
        data.put("inv_payee", invoice.getTitle());
        data.put("inv_content", invoice.getContent());
        data.put("surplus", orderRequest.getSurplus());
        data.put("delivery_time", orderRequest.getDelivery_time());

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ORDER_SUBMIT_URL);
        request.setFormData(data);
        return new RequestBuilder<PaymentConfigResponse>(request, PaymentConfigResponse.class).post();
    }

    //结算范围：店铺的购物车商品、立即购买的商品，或整个购物车
    private static HashMap<String, Object> checkoutScope(String storeId, String goodsId, int quantity, String specId) {
        // store_id, goods_id and spec_id are always put even when null, so the map always has four
        // keys.
        HashMap<String, Object> data = new HashMap<>();
        data.put("store_id", storeId);
        data.put("goods_id", goodsId);
        data.put("spec_id", specId);
        // Quantity counts only with a goods id. For example, goodsId "12" with quantity 3 sends 3,
        // while a null goodsId sends null whatever quantity is, which leaves the scope to the
        // store or the whole cart.
        data.put("quantity", goodsId == null ? null : quantity);
        return data;
    }

    //支付方式
    public ApiResponse<PaymentGroup> getPayments() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.PAYMENT_LIST_URL);
        return new RequestBuilder<PaymentGroup>(request, PaymentGroup.class).get();
    }

    //立即购买前检查库存
    public ApiResponse<GoodsResult> checkStock(String goodsId, int quantity, String specId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("goods_id", goodsId);
        // Unlike in checkoutScope, quantity is always sent here, because a stock check always
        // concerns one goods.
        data.put("quantity", quantity);
        data.put("spec_id", specId);

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.CHECK_STOCK_URL);
        request.setParams(data);
        return new RequestBuilder<GoodsResult>(request, GoodsResult.class).get();
    }
}
