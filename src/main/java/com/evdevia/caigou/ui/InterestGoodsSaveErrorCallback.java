/*
 * Failure handler for the interest-goods save: when the task throws, it returns the screen to its
 * content view and logs the exception text, with no message shown.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

    class InterestGoodsSaveErrorCallback implements Callback<Exception> {
        final InterestGoodsActivity activity;

        InterestGoodsSaveErrorCallback(InterestGoodsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Exception e) {
            activity.showContent();
            Logger.log(e.toString());
        }
    }
