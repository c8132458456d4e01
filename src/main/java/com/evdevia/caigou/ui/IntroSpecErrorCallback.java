/*
 * Ignores exceptions from the add-to-cart request, leaving the fragment's message area and fields
 * untouched.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

class IntroSpecErrorCallback implements Callback<Exception> {
    final V2_GoodsDetailsIntroFragment fragment;

    IntroSpecErrorCallback(V2_GoodsDetailsIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Exception e) {

    }
}
