/*
 * Failure handler for the region lookup on the city-choice screen: when the task throws, it
 * restores the content view and logs the exception text, nothing more.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

    class LocationRegionErrorCallback implements Callback<Exception> {
        final LocationChoiceActivity activity;

        LocationRegionErrorCallback(LocationChoiceActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Exception e) {
            activity.showContent();
            Logger.log(e.toString());
        }
    }
