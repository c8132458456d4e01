/*
 * Error path of an order action: returns the fragment to its content view and logs the exception's
 * toString text.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

class OrderActionErrorCallback implements Callback<Exception> {
    final OrderFragment fragment;

    OrderActionErrorCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Exception e) {
        fragment.showContent();
        Logger.error(e.toString());
    }
}
