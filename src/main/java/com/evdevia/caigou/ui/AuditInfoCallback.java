/*
 * Takes the store-application result and prepares GoodsAddActivity's goods form from it. The
 * returned Store is kept in goodsFile, and its type decides which optional layouts are made
 * visible. When a goodsId is set, the existing goods are then loaded so the form can be edited.
 */
package com.evdevia.caigou.ui;

import android.text.TextUtils;
import android.view.View;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Store;

class AuditInfoCallback implements Callback<ApiResponse<Store>> {
    final GoodsAddActivity activity;

    AuditInfoCallback(GoodsAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<Store> resp) {
        switch (resp.getStatus()) {
            case FAIL:
                activity.showMessage(resp.getMessage());
                break;
            case SUCCESS:
                // Kept on the activity so later code can use the store, and the type switch below
                // reads it back from there.
                activity.goodsFile = resp.getData();
                // 按类型显示对应的布局
                switch (activity.goodsFile.getType()) {
                    // Layouts are only ever made visible here, never hidden, so a layout not
                    // listed for a type keeps the visibility it already had.
                    case 1:
                        activity.remainLayout.setVisibility(View.VISIBLE);
                        activity.promotionLayout.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        activity.timeLayout.setVisibility(View.VISIBLE);
                        activity.discountLayout.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        activity.popularityLayout.setVisibility(View.VISIBLE);
                        activity.remainLayout.setVisibility(View.VISIBLE);
                        activity.promotionLayout.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }

                // 编辑商品，需要加载商品数据
                if (!TextUtils.isEmpty(activity.goodsId)) {
                    activity.loadGoods();
                }
                break;
            default:
                break;
        }
    }
}
