/*
 * Error path of a cart load: stops the list's refresh indicator, restores the fragment's content
 * view and logs the exception's toString text.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

class CartErrorCallback implements Callback<Exception> {
    final CartFragment fragment;

    CartErrorCallback(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Exception e) {
        fragment.cartListView.stopRefresh();
        fragment.showContent();
        Logger.error(e.toString());
    }
}
