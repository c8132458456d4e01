/*
 * Handles the add-to-cart result. NOT_LOGIN shows the message and opens LoginActivity; FAIL only
 * shows the message. SUCCESS sets the static AppConstants.enableCache flag, shows the message and
 * reloads the cart through CartManager.
 */
package com.evdevia.caigou.action;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;
import com.evdevia.caigou.ui.LoginActivity;
import com.evdevia.caigou.ui.base.BaseActivityView;

/**
 * Handles the add-to-cart result: opens the login screen when not logged in, refreshes the cart on success.
 */
class CartAddRetryHandler implements Callback<ApiResponse<GoodsList>> {
    final CartManager owner;

    CartAddRetryHandler(CartManager cartmanager) {
        owner = cartmanager;
    }

    @Override
    public void onResult(ApiResponse<GoodsList> result) {
        switch (result.getStatus()) {
            case NOT_LOGIN:
                ((BaseActivityView) owner.context).showMessage(result.getMessage());
                ((BaseActivityView) owner.context).startPage(LoginActivity.class);
                break;

            case FAIL:
                ((BaseActivityView) owner.context).showMessage(result.getMessage());
                break;

            case SUCCESS:

                // The flag is static and shared, and it is set before the message and the reload.
                AppConstants.enableCache = true;
                ((BaseActivityView) owner.context).showMessage(result.getMessage());
                // An exception thrown while starting the reload is only printed, so it does not
                // escape the callback after the message has been shown.
                try {
                    owner.refreshCart();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            // Any other status is ignored.
            default:
                break;

        }
    }
}
