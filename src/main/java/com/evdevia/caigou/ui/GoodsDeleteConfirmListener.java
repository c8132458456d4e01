/*
 * Runs when the user confirms the delete dialog. It asks SellerGoodsActivity to delete the chosen
 * goods by id, then closes the dialog.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;

import com.evdevia.caigou.model.Goods;

class GoodsDeleteConfirmListener implements DialogInterface.OnClickListener {
    final GoodsItemMenuListener owner;
    private final Goods goods;

    GoodsDeleteConfirmListener(GoodsItemMenuListener owner, Goods goods) {
        this.owner = owner;
        this.goods = goods;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity is reached through the owning menu listener, and the goods was captured
        // when the dialog was built.
        owner.activity.deleteGoods(goods.getGoods_id());
        dialog.dismiss();
    }
}
