/*
 * Confirm button handler that asks GoodsManagementFragmentActivity to delete the goods captured at
 * construction by its goods_id, and then dismisses the dialog. The goods must be non-null when the
 * button is pressed.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

import com.evdevia.caigou.model.Goods;

class DeleteGoodsConfirmListener implements android.content.DialogInterface.OnClickListener {
    final GoodsManagementFragmentActivity activity;
    private final Goods goods;

    DeleteGoodsConfirmListener(GoodsManagementFragmentActivity activity, Goods goods) {
        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteGoods(goods.getGoods_id());
        dialog.dismiss();
    }
}
