/*
 * A Callable whose call() runs loadAddresses, which builds a new AddressApi from the activity's
 * context on every call and returns its listAddresses response; exceptions from the request
 * propagate to whoever runs the task.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.AddressApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ConsigneeListResponse;

import java.util.concurrent.Callable;

/**
 * Loads the consignee list data for the address screen via listAddresses.
 */
class AddressLoadTask implements Callable<ApiResponse<ConsigneeListResponse>> {
	
	final AddressActivity activity;

	AddressLoadTask(final AddressActivity ctx) {
		activity = ctx;
	}

	@Override
	public ApiResponse<ConsigneeListResponse> call() throws Exception {
		return loadAddresses();
	}

	public ApiResponse<ConsigneeListResponse> loadAddresses() throws Exception {
		return new AddressApi(activity.context).listAddresses();
	}

}
