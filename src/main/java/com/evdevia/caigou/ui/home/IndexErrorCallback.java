package com.evdevia.caigou.ui.home;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class IndexErrorCallback implements Callback<Exception> {
    final IndexFragment fragment;

    IndexErrorCallback(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override
    public void onResult(Exception exception) {
        fragment.showContent();
        Logger.error(exception.toString());
    }
}
