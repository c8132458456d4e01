package com.evdevia.caigou.ui.home;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class IndexAdErrorCallback implements Callback<Exception> {
    final IndexFragment fragment;

    IndexAdErrorCallback(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override
    public void onResult(Exception exception) {
        // Restores the content view, then logs the exception.
        fragment.showContent();
        Logger.error(exception.toString());
    }
}
