/*
 * Error path of the store category load: returns the fragment to its content view and logs the
 * exception's toString text.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

class StoreErrorCallback implements Callback<Exception> {
    final StoreFragment fragment;

    StoreErrorCallback(StoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Exception e) {
        fragment.showContent();
        Logger.error(e.toString());
    }
}
