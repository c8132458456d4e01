package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.view.View;

import com.evdevia.caigou.model.GoodsPicture;

/**
 * On confirm, removes the tagged picture from the goods detail list only.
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
        // Skipped when the tag, goods detail or picture list is null; the view itself is not
        // removed here.
        if (picture != null && activity.activity.goodsDetail != null && activity.activity.goodsDetail
                .getPictures() != null) {
            activity.activity.goodsDetail.getPictures().remove(picture);
        }
        dialog.dismiss();
    }
}
