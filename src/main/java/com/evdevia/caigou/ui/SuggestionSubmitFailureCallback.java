/*
 * Failure handler for the message-submit screen: it shows the content view and logs the
 * exception's localized message, which can be null.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class SuggestionSubmitFailureCallback implements Callback<Exception> {
    final SuggestionAddActivity activity;

    SuggestionSubmitFailureCallback(SuggestionAddActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(Exception result) {
        activity.showContent();
        Logger.log(result.getLocalizedMessage());
    }
}
