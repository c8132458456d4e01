/*
 * Exception callback bound to the promotion activity; its body is empty, so a reported exception
 * produces no message and changes no state.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class PromotionErrorCallback implements Callback<Exception> {
    final V2_PromotionActivity activity;

    PromotionErrorCallback(V2_PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception e) {
    }
}
