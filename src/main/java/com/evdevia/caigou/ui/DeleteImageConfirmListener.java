/*
 * Confirm handler that deletes a locally picked image. The view's String tag is the path key and
 * is removed from imagePaths, so UploadPicturesTask no longer uploads it. The view is then taken
 * off the screen through removePicture.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.view.View;

class DeleteImageConfirmListener implements DialogInterface.OnClickListener {
    final DeleteImageClickListener activity;
    private final View view;

    DeleteImageConfirmListener(DeleteImageClickListener activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public void onClick(DialogInterface dialog, int which) {
        String id = (String) view.getTag();
        activity.activity.imagePaths.remove(id);
        activity.activity.removePicture(view);
        dialog.dismiss();
    }
}
