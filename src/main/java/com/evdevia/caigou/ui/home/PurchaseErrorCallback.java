/*
 * Error path of the purchase category load: returns the fragment to its content view and logs the
 * exception's toString text.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

class PurchaseErrorCallback implements Callback<Exception> {
    final PurchaseFragment fragment;

    PurchaseErrorCallback(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Exception e) {
        fragment.showContent();
        Logger.error(e.toString());
    }
}
