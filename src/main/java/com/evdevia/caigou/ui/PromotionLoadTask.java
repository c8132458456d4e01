/*
 * Loads the goods of the activity's subject by its activity id and stores the response in
 * goodsResponse.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.HomeApi;

import java.util.concurrent.Callable;

class PromotionLoadTask implements Callable {
    final V2_PromotionActivity activity;

    PromotionLoadTask(V2_PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return loadPromotion();
    }

    public Void loadPromotion() throws Exception {
        // 加载促销，其实就是一个商品列表
        if (activity.subject != null) {
            activity.goodsResponse = new HomeApi(activity.context).getHomeActivityGoods(activity.subject.getActivity_id());
        }
        return null;
    }
}
