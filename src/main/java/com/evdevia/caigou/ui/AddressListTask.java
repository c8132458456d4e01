/*
 * Wraps one address request as a Callable: call() delegates to load(), which builds an AddressApi
 * on the activity and sends deleteAddress with the id fixed at construction, returning the
 * response typed as an address list.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.AddressApi;
import com.evdevia.caigou.model.Address;
import com.evdevia.caigou.model.ApiResponse;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * 收货地址列表加载，分普通和select两种类型
 */
class AddressListTask implements Callable<ApiResponse<List<Address>>> {
    /**
     * Id sent to deleteAddress on every call; it is set once in the constructor.
     */
    private final int addressId;
    final AddressActivity activity;

    AddressListTask(AddressActivity activity, int addressId) {
        this.activity = activity;
        this.addressId = addressId;
    }

    @Override
    public ApiResponse<List<Address>> call() throws Exception {
        return load();
    }

    public ApiResponse<List<Address>> load() throws Exception {
        return new AddressApi(activity).deleteAddress(addressId);
    }
}
