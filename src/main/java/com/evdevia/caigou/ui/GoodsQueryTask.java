/*
 * Background step that saves the goods form. With an empty goodsId it adds new goods; otherwise it
 * updates the existing goods. Either way it sends goodsParams and idParams and leaves the response
 * in goodsListResult.
 */
package com.evdevia.caigou.ui;

import android.text.TextUtils;

import com.evdevia.caigou.api.OrderService;

import java.util.concurrent.Callable;

class GoodsQueryTask implements Callable {
    final GoodsAddActivity activity;

    GoodsQueryTask(GoodsAddActivity activity) {
        this.activity = activity;
    }

    public Void call() throws Exception {
        if (TextUtils.isEmpty(activity.goodsId)) {
            // 添加商品
            activity.goodsListResult = new OrderService(activity).addGoods(activity.goodsParams, activity.idParams);
        } else {
            // 更新商品
            activity.goodsListResult = new OrderService(activity).saveGoods(activity.goodsParams, activity.idParams);
        }
        // Returns null, so anything that needs the result reads goodsListResult instead.
        return null;
    }
}
