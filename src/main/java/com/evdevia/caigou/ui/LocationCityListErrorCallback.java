/*
 * Failure handler for the city-list load: when the task throws, it returns the city-choice screen
 * to its content view and logs the exception text.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

    class LocationCityListErrorCallback implements Callback<Exception> {
        final LocationChoiceActivity activity;

        LocationCityListErrorCallback(LocationChoiceActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Exception e) {
            activity.showContent();
            Logger.log(e.toString());
        }
    }
