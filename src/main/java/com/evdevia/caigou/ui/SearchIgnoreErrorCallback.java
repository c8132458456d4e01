/*
 * Exception callback tied to the search result activity whose onResult has an empty body, so the
 * exception is dropped.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class SearchIgnoreErrorCallback implements Callback<Exception> {
    final V3_SearchResultFragmentActivity activity;

    SearchIgnoreErrorCallback(V3_SearchResultFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
