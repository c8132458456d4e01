/*
 * Ignores exceptions from the stock check; no message is shown and no order page is opened.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class IntroStockErrorCallback implements Callback<Exception> {
    final V2_GoodsDetailsIntroFragment fragment;

    IntroStockErrorCallback(V2_GoodsDetailsIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Exception e) {

    }
}
