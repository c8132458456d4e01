/*
 * Background save for the interest-goods screen. It walks the activity's shared goods list and
 * joins the ids of entries whose is_collect is above zero into one string. It sends that string
 * through UserApi.batchCollectGoods and returns the response, the type InterestGoodsSaveCallback
 * handles.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.UserApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.GoodsList;

import java.util.Iterator;
import java.util.concurrent.Callable;

    class InterestGoodsSaveTask implements Callable {
        final InterestGoodsActivity activity;

        InterestGoodsSaveTask(InterestGoodsActivity activity) {
            this.activity = activity;
        }

        @Override
        public Object call() throws Exception {
            return this.saveGoods();
        }

        public ApiResponse<GoodsList> saveGoods() throws Exception {
            String goodsNames = "";
            Iterator userApi = activity.goods.iterator();
            while (userApi.hasNext()) {
                Category resp = (Category) userApi.next();
                if (resp.getIs_collect() > 0) {
                    // Each kept id is followed by a comma, so marked ids 5 and 9 build the string
                    // "5,9,".
                    goodsNames = goodsNames + resp.getCat_id() + ",";
                }
            }

            UserApi userApi1 = new UserApi(activity.context);
            return userApi1.batchCollectGoods(goodsNames);
        }
    }
