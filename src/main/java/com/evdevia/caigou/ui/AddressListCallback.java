/*
 * Handles the result of an address-list request for AddressActivity by its status: not logged in
 * prompts for login, failure shows the server message, and success shows the message and then
 * calls loadAddresses.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.Address;
import com.evdevia.caigou.model.ApiResponse;

import java.util.List;

class AddressListCallback implements Callback<ApiResponse<List<Address>>> {
    final AddressActivity activity;

    AddressListCallback(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<List<Address>> result) {
        // Statuses other than the three listed fall through with no effect on the screen.
        switch (result.getStatus()) {
            case NOT_LOGIN:
                activity.promptLogin();
                break;
            case FAIL:
                activity.showMessage(result.getMessage());
                break;
            case SUCCESS:
                activity.showMessage(result.getMessage());
                activity.loadAddresses();
                break;
        }
    }
}
