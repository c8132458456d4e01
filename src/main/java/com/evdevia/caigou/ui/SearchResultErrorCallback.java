/*
 * Exception callback for the search result screen; the body is empty, so a failed search reports
 * nothing here.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class SearchResultErrorCallback implements Callback<Exception> {
    final V2_SearchResultFragmentActivity activity;

    SearchResultErrorCallback(V2_SearchResultFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
