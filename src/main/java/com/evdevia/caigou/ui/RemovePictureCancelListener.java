/*
 * Cancel button of the saved-picture delete confirmation; it only closes the dialog, leaving
 * goodsDetail's pictures and the view untouched.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

class RemovePictureCancelListener implements DialogInterface.OnClickListener {
    final RemovePictureClickListener activity;

    RemovePictureCancelListener(RemovePictureClickListener activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
