/*
 * Ignores exceptions from the favorite request; the fragment shows nothing and its fields remain
 * unchanged.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class IntroGoodsErrorCallback implements Callback<Exception> {
    final V2_GoodsDetailsIntroFragment fragment;

    IntroGoodsErrorCallback(V2_GoodsDetailsIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Exception e) {

    }
}
