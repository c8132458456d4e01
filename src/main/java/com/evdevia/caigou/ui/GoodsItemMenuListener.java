/*
 * Handles the two-item menu for one goods row in SellerGoodsActivity. Item 0 opens the edit page
 * and item 1 asks for confirmation before deleting.
 */
package com.evdevia.caigou.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.model.Goods;

class GoodsItemMenuListener implements DialogInterface.OnClickListener {
    final SellerGoodsActivity activity;
    private final int position;

    GoodsItemMenuListener(SellerGoodsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The row is looked up at click time by the position captured when the menu opened. A null
        // entry ends the handler.
        Goods goods = activity.goodsList.get(position);
        if (goods == null) {
            return;
        }

        if (which == 0) {

            Bundle bundle = new Bundle();
            // The id is passed as a string under "goodsId", so goods id 42 becomes "42".
            bundle.putString("goodsId", goods.getGoods_id() + "");
            activity.startPageWithExtras(GoodsAddActivity.class, bundle);

        } else if (which == 1) {

            // The confirmation text embeds the goods name in its brackets.
            String message = String.format("删除后无法恢复，确定要删除【%s】吗？", goods.getGoods_name());

            // Only the confirm listener deletes; the cancel listener just dismisses. Which values
            // other than 0 and 1 do nothing.
            DialogUtils.showOkCancelDialog(activity, "提示",
                    message,
                    new GoodsDeleteConfirmListener(this, goods),
                    new DialogCancelListener(this)
            );

        }
    }
}
