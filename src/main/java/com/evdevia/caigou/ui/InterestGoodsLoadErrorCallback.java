/*
 * Failure handler for the interest-goods load: when the task throws, it switches the screen back
 * to its content view, logs the exception text and shows the server-busy empty text.
 */
package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

    class InterestGoodsLoadErrorCallback implements Callback<Exception> {
        final InterestGoodsActivity activity;

        InterestGoodsLoadErrorCallback(InterestGoodsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Exception e) {
            activity.showContent();
            Logger.log(e.toString());
            activity.showEmptyTextRes(R.string.server_busy);
        }
    }
