package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.view.View;

import com.evdevia.caigou.model.GoodsPicture;

/**
 * On confirm, removes the tagged picture from the goods detail list and drops it on the server.
 */
class RemovePictureConfirmListener implements DialogInterface.OnClickListener {
    final RemovePictureClickListener activity;
    private final View view;

    RemovePictureConfirmListener(RemovePictureClickListener activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public void onClick(DialogInterface dialog, int id) {
        GoodsPicture picture = (GoodsPicture) view.getTag();
        // Skipped when the tag, goods detail or picture list is null; the server drops the picture
        // by its address and DeletePictureCallback then removes the view.
        if (picture != null && activity.activity.goodsDetail != null && activity.activity.goodsDetail
                .getPictures() != null) {
            activity.activity.goodsDetail.getPictures().remove(picture);
            activity.activity.deleteItem(picture.getImg_url(), view);
        }
        dialog.dismiss();
    }
}
