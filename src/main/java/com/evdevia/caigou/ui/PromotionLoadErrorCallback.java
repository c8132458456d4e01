/*
 * Exception callback for the promotion activity's loading; the body is empty, so a reported
 * exception shows nothing and changes no state.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class PromotionLoadErrorCallback implements Callback<Exception> {
    final V2_PromotionActivity activity;

    PromotionLoadErrorCallback(V2_PromotionActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {}

}
