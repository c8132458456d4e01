/*
 * Background work for the interest-goods screen: call() builds a UserApi on the activity's context
 * and returns its queryUserCategoryGoods response unchanged, the type that
 * InterestGoodsLoadCallback handles. Any exception from the API propagates out of call().
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.GoodsList;

import java.util.concurrent.Callable;

    class InterestGoodsLoadTask implements Callable {
        final InterestGoodsActivity activity;

        InterestGoodsLoadTask(InterestGoodsActivity activity) {
            this.activity = activity;
        }

        @Override
        public Object call() throws Exception {
            return this.loadGoods();
        }

        public ApiResponse<GoodsList> loadGoods() throws Exception {
            UserApi userApi = new UserApi(activity.context);
            return userApi.queryUserCategoryGoods();
        }
    }
