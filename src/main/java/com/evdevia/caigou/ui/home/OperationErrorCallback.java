package com.evdevia.caigou.ui.home;

import com.galvetor.lib.util.Logger;
import com.evdevia.caigou.task.Callback;

class OperationErrorCallback implements Callback<Exception> {
    final OperationFragment fragment;

    OperationErrorCallback(OperationFragment operationFragment) {
        this.fragment = operationFragment;
    }

    @Override
    public void onResult(Exception exception) {
        // Restores the content view, then logs the exception.
        fragment.showContent();
        Logger.error(exception.toString());
    }
}
