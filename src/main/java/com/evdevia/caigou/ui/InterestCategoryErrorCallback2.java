/*
 * Failure handler for the interest-category request: when the task throws, it returns the screen
 * from its loading state to its content view and writes the exception text to the log.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

    class InterestCategoryErrorCallback2 implements Callback<Exception> {
        final InterestCategoryActivity activity;

        InterestCategoryErrorCallback2(InterestCategoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Exception e) {
            activity.showContent();
            Logger.log(e.toString());
        }
    }
