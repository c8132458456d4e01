/*
 * Cancel button of the image-delete confirmation. It only dismisses the dialog, leaving imagePaths
 * and the picture view as they were.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class DeleteImageCancelListener implements DialogInterface.OnClickListener {
    final DeleteImageClickListener activity;

    DeleteImageCancelListener(DeleteImageClickListener activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
