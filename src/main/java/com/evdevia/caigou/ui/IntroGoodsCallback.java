/*
 * Shows the message of the favorite response left in the fragment's specListCallback field for
 * both failure and success, or the server-busy text when no response was stored.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

class IntroGoodsCallback implements Callback<Void> {
    final V2_GoodsDetailsIntroFragment fragment;

    IntroGoodsCallback(V2_GoodsDetailsIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Void result) {
        if (fragment.specListCallback != null) {
            switch (fragment.specListCallback.getStatus()) {
                case FAIL:
                    fragment.showMessage(fragment.specListCallback.getMessage());
                    break;
                case SUCCESS:
                    fragment.showMessage(fragment.specListCallback.getMessage());
                    break;
            }
        } else {
            // Fragment.getString throws when the fragment is detached; the error text is then
            // recorded under logTag instead of shown.
            try {
                fragment.showMessage(fragment.getString(R.string.server_busy));
            } catch (Exception e) {
                fragment.setExtra(fragment.logTag, e.getLocalizedMessage());
            }
        }
    }
}
