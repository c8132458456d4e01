/*
 * Reports the add-to-cart response that IntroSpecTask left in specListCallback, showing the server
 * message for either status; when no response exists, shows the server-busy text.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;

class IntroSpecCallback implements Callback<Void> {
    final V2_GoodsDetailsIntroFragment fragment;

    IntroSpecCallback(V2_GoodsDetailsIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Void result) {
        // It stays null if IntroSpecTask skipped the request for lack of a selected spec and
        // nothing set it before.
        if (fragment.specListCallback != null) {
            // 添加到购物车
            switch (fragment.specListCallback.getStatus()) {
                case FAIL:
                    fragment.showMessage(fragment.specListCallback.getMessage());
                    break;
                case SUCCESS:
                    fragment.showMessage(fragment.specListCallback.getMessage());
                    break;
            }
        } else {
            try {
                fragment.showMessage(fragment.getString(R.string.server_busy));
            } catch (Exception e) {
                fragment.setExtra(fragment.logTag, e.getLocalizedMessage());
            }
        }
    }
}
