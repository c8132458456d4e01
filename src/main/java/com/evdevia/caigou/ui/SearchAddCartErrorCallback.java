/*
 * Exception callback for the search result screen's add-to-cart request; the body is empty, so the
 * exception is dropped without any message.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class SearchAddCartErrorCallback implements Callback<Exception> {
    final V2_SearchResultFragmentActivity activity;

    SearchAddCartErrorCallback(V2_SearchResultFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
