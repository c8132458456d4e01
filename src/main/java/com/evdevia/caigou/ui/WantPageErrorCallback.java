package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;
import com.galvetor.lib.util.Logger;

class WantPageErrorCallback implements Callback<Exception> {

    final WantActivity wantActivity;

    WantPageErrorCallback(WantActivity wantActivity) {
        this.wantActivity = wantActivity;
    }

    /**
     * This only hides progress and logs; the list's refresh and load-more indicators are not
     * stopped here.
     */
    @Override
    public void onResult(Exception result) {
        wantActivity.hideLoading();
        Logger.error(result.toString());
    }
}
