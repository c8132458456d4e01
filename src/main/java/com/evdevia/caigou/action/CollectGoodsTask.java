/*
 * Background task that adds the goods to favorites by calling addAttention with its goods id on a
 * FavoriteApi built from the host's context. It returns the API response for CollectResultCallback
 * to handle.
 */
package com.evdevia.caigou.action;

import com.evdevia.caigou.api.FavoriteApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;
import com.evdevia.caigou.model.Goods;

import java.util.concurrent.Callable;

class CollectGoodsTask implements Callable<ApiResponse<FavoriteItem>> {

  final ActionHost outer;
  private final Goods goods;

  CollectGoodsTask(ActionHost actionHost, Goods goods) {
    this.outer = actionHost;
    this.goods = goods;
  }

  @Override
  public ApiResponse<FavoriteItem> call() throws Exception {
    return fetchCollectStatus();
  }

  public ApiResponse<FavoriteItem> fetchCollectStatus() throws Exception {
    // The context is read when the task runs, not when it is created.
    return new FavoriteApi(outer.context).addAttention(goods.getGoods_id());
  }
}
