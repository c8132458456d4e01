/*
 * Failure handler for the message-detail screen: it shows the content view and logs the
 * exception's localized message, which is null for an exception built without a message.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class SuggestionDetailFailureCallback implements Callback<Exception> {
    final SuggestionDetailActivity activity;

    SuggestionDetailFailureCallback(SuggestionDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(Exception result) {
        activity.showContent();
        Logger.log(result.getLocalizedMessage());
    }
}
