/*
 * Applies the result of the interest-goods load to InterestGoodsActivity. On success it rebuilds
 * the activity's shared goods list, turning each returned Goods into a Category that carries the
 * goods id and name, so one list and one adapter serve the screen. Outside edit mode every entry
 * is then marked as collected, the adapter is refreshed and the loading view is hidden. Failure
 * shows the server message plus a no-record empty text, and any other status prompts login.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsList;

import java.util.Iterator;

    class InterestGoodsLoadCallback implements Callback<ApiResponse<GoodsList>> {
        final InterestGoodsActivity activity;

        InterestGoodsLoadCallback(InterestGoodsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ApiResponse<GoodsList> response) {
            switch (response.getStatus()) {
                case SUCCESS:
                    // The list is cleared first, so a reload replaces the entries instead of
                    // appending: 3 old entries and 2 returned goods leave exactly 2 entries.
                    activity.goods.clear();
                    Iterator responseIterator = response.getData().getGoods_list()
                            .iterator();
                    while (responseIterator.hasNext()) {
                        Goods keepGood = (Goods) responseIterator.next();
                        Category cat = new Category();
                        cat.setCat_id(keepGood.getGoods_id());
                        cat.setCat_name(keepGood.getGoods_name());
                        activity.goods.add(cat);
                    }

                    // In edit mode the new entries keep whatever is_collect a fresh Category
                    // starts with; outside edit mode each one is set to 1.
                    if (!activity.isEditMode()) {
                        Iterator validIterator = activity.goods.iterator();
                        while (validIterator.hasNext()) {
                            Category cat = (Category) validIterator.next();
                            cat.setIs_collect(1);
                        }
                    }

                    // The adapter reads activity.goods directly, so it must be told after the
                    // list is rebuilt.
                    activity.categoryAdapter.notifyDataSetChanged();

                    activity.hideLoading();
                    break;
                case FAIL:
                    activity.showMessage(response.getMessage());
                    activity.showEmptyTextRes(R.string.no_record);
                    break;
                default:
                    activity.promptLogin();
                    break;
            }

        }
    }
