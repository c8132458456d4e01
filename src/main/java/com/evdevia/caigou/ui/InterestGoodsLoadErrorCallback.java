package com.evdevia.caigou.ui;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.R;
import com.evdevia.caigou.callback.Callback;

    /**
     * Load failure: error view, log, then the server-busy tip.
     */
    class InterestGoodsLoadErrorCallback implements Callback<Exception> {
        final InterestGoodsActivity activity;

        InterestGoodsLoadErrorCallback(InterestGoodsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Exception e) {
            activity.showError();
            Logger.log(e.toString());
            activity.showTips(R.string.server_busy);
        }
    }
