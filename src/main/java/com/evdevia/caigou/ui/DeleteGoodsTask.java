package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.OrderService;
import com.evdevia.caigou.model.ApiResponse;

import java.util.concurrent.Callable;

/**
 * Background request that sends the goods id to OrderService.dropGoods and returns its
 * response to DeleteGoodsCallback.
 */
class DeleteGoodsTask implements Callable {
    final GoodsManagementFragmentActivity activity;
    private final int id;

    DeleteGoodsTask(GoodsManagementFragmentActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object call() throws Exception {
        return deleteGoods();
    }

    public ApiResponse<Object> deleteGoods() throws Exception {
        // The id is fixed at construction, so each task instance covers exactly one goods item.
        return (new OrderService(activity.context)).dropGoods(id);
    }
}
