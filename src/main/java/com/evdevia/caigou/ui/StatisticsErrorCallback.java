/*
 * Receives the exception when a statistics page request fails; the handler shows no message and
 * logs nothing.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class StatisticsErrorCallback implements Callback<Exception> {
    final StatisticsFragmentActivity activity;

    StatisticsErrorCallback(StatisticsFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Exception result) {
    }
}
