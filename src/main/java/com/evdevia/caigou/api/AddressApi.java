/*
 * Wraps the address endpoints. Each method builds a fresh ApiRequest with the stored Context, sets
 * a URL from ApiUrls, attaches either request parameters (setParams) or a form body (setFormData),
 * then hands it to a RequestBuilder that issues a GET or POST and parses the reply into the
 * requested type. No state is shared between calls besides the Context, so the methods can be
 * called in any order. Add and update send the same ten address fields; update also sends
 * address_id and targets a different URL.
 */
package com.evdevia.caigou.api;

import android.content.Context;

import com.evdevia.caigou.api.base.ApiRequest;
import com.evdevia.caigou.api.base.BaseApi;
import com.evdevia.caigou.config.ApiUrls;
import com.evdevia.caigou.model.Address;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ConsigneeListResponse;
import com.evdevia.caigou.action.RequestBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class AddressApi extends BaseApi {
    /**
     * Kept from construction and handed to every ApiRequest this class builds; no method here
     * reassigns it.
     */
    private Context context;

    public AddressApi(Context context) {
        this.context = context;
    }

    /**
     * Returns the consignee list from the address list endpoint.
     */
    public ApiResponse<ConsigneeListResponse> listAddresses() {
        // Each call starts a new ApiRequest, so no URL, parameters or body carry over from one
        // call to the next; this one sets only a URL and sends no parameters.
        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ADDRESS_LIST_URL);

        RequestBuilder<ConsigneeListResponse> requestBuilder = new RequestBuilder<>(request, ConsigneeListResponse.class);
        return requestBuilder.get();
    }

    /**
     * 添加地址
     */
    public ApiResponse<Address> addAddress(Address address) {
        // Keys are the form field names the add endpoint receives. Every getter result goes in
        // unchanged, and HashMap accepts null values, so an unset field becomes a null entry
        // rather than being left out.
        HashMap<String, Object> data = new HashMap<>();
        data.put("consignee", address.getConsignee());
        data.put("region_name", address.getRegion_name());
        data.put("address", address.getAddress());
        data.put("zipcode", address.getZipcode());
        data.put("tel", address.getTel());
        data.put("mobile", address.getMobile());
        data.put("country", address.getCountry());
        data.put("province", address.getProvince());
        data.put("city", address.getCity());
        data.put("district", address.getDistrict());

        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ADDRESS_EDIT_URL);
        // The map goes in as a form body via setFormData, paired with the POST below, not as
        // request parameters.
        request.setFormData(data);

        RequestBuilder<Address> requestBuilder = new RequestBuilder<>(request, Address.class);
        return requestBuilder.post();
    }

    /**
     * 获取地址列表
     */
    public ApiResponse<List<Address>> deleteAddress(int id) {
        HashMap<String, Object> data = new HashMap<>();
        // The id is turned into its decimal text before it is placed in the map, e.g. 42 becomes
        // "42".
        data.put("id", String.valueOf(id));


        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ADDRESS_DELETE_URL);
        // setParams attaches the map as request parameters for the GET below rather than as a form
        // body.
        request.setParams(data);

        // A plain Class object cannot carry a List's element type, so the type comes from a
        // TypeToken subclass and the reply is parsed as a list of Address.
        Type type = new AddressListTypeToken(this).getType();
        RequestBuilder<List<Address>> requestBuilder = new RequestBuilder<>(request, type);
        return requestBuilder.get();
    }

    /**
     * 获取地址
     */
    public ApiResponse<Address> getAddress(int define) {

        ApiRequest request = new ApiRequest(context);
        // Points at the same URL that updateAddress posts to, but this call is a GET with no
        // parameters or body.
        request.setUrl(ApiUrls.ADDRESS_SAVE_URL);

        RequestBuilder<Address> requestBuilder = new RequestBuilder<>(request, Address.class);
        return requestBuilder.get();
    }

    /**
     * 更新地址
     */
    public ApiResponse<Address> updateAddress(Address address) {
        HashMap<String, Object> data = new HashMap<>();
        // address_id is the only field that addAddress does not send; the other ten keys match
        // addAddress exactly.
        data.put("address_id", address.getAddress_id());
        data.put("consignee", address.getConsignee());
        data.put("region_name", address.getRegion_name());
        data.put("address", address.getAddress());
        data.put("zipcode", address.getZipcode());
        data.put("tel", address.getTel());
        data.put("mobile", address.getMobile());
        data.put("country", address.getCountry());
        data.put("province", address.getProvince());
        data.put("city", address.getCity());
        data.put("district", address.getDistrict());


        ApiRequest request = new ApiRequest(context);
        request.setUrl(ApiUrls.ADDRESS_SAVE_URL);
        request.setFormData(data);

        RequestBuilder<Address> requestBuilder = new RequestBuilder<>(request, Address.class);
        return requestBuilder.post();
    }
}
