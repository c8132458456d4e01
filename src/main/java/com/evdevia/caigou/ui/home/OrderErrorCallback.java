package com.evdevia.caigou.ui.home;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class OrderErrorCallback implements Callback<Exception> {
    final OrderFragment fragment;

    OrderErrorCallback(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public void onResult(Exception exception) {
        // Restores the content view, then logs the exception.
        fragment.showContent();
        Logger.error(exception.toString());
    }
}
