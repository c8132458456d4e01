/*
 * Wraps three catalog reads. Each one builds a new ApiRequest from the stored Context and a URL
 * constant, hands it with a target type to RequestBuilder, and returns the result of its GET. List
 * results need a TypeToken subclass to carry the full generic type, while single objects pass
 * their Class directly.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.action.RequestBuilder;
import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.AddressInfo;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.HomeItem;
import com.evdevia.caigou.model.SupplierList;

import java.lang.reflect.Type;
import java.util.List;

public class CatalogService extends BaseApi {

    private Context context;

    public CatalogService(Context context) {
        this.context = context;
    }

    public ApiResponse<List<AddressInfo>> listSelfStoreBanners() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.STORE_SELF_HOME_BANNER_URL);

        // getType() on the subclass yields List<AddressInfo> with its element type, which a plain
        // List.class could not express.
        Type modelType = new AddressListType().getType();
        RequestBuilder<List<AddressInfo>> builder = new RequestBuilder<>(request, modelType);
        return builder.get();
    }

    public ApiResponse<List<HomeItem>> listProducts() {
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.PRODUCT_LIST_URL);

        Type modelType = new ProductListType().getType();
        RequestBuilder<List<HomeItem>> builder = new RequestBuilder<>(request, modelType);
        return builder.get();
    }

    public ApiResponse<SupplierList> fetchSuppliers(GoodsQuery queryOption) {

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.SUPPLIER_URL);

        // SupplierList is not generic, so its Class object is enough for RequestBuilder.
        RequestBuilder<SupplierList> builder = new RequestBuilder<>(request, SupplierList.class);
        return builder.get();
    }
}
