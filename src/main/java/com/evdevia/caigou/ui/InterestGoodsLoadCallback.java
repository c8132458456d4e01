package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.callback.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsList;

import java.util.Iterator;

    /**
     * Turns the fetched goods into Category rows for the shared list adapter, reusing goods id and
     * name as category id and name.
     */
    class InterestGoodsLoadCallback implements Callback<ApiResponse<GoodsList>> {
        final InterestGoodsActivity activity;

        InterestGoodsLoadCallback(InterestGoodsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ApiResponse<GoodsList> response) {
            switch (response.getStatus()) {
                case SUCCESS:
                    // Cleared first so a reload replaces rows instead of appending duplicates.
                    activity.categories.clear();
                    Iterator responseIterator = response.getData().getGoods_list()
                            .iterator();
                    while (responseIterator.hasNext()) {
                        Goods keepGood = (Goods) responseIterator.next();
                        Category cat = new Category();
                        cat.setCat_id(keepGood.getGoods_id());
                        cat.setCat_name(keepGood.getGoods_name());
                        activity.categories.add(cat);
                    }

                    // Outside edit mode every loaded item is marked collected (is_collect = 1), so
                    // all of them show as selected; in edit mode the flag stays as the new
                    // Category leaves it.
                    if (!activity.isEditMode()) {
                        Iterator validIterator = activity.categories.iterator();
                        while (validIterator.hasNext()) {
                            Category cat = (Category) validIterator.next();
                            cat.setIs_collect(1);
                        }
                    }

                    // The adapter reads activity.categories directly, so it must be told after the
                    // list is rebuilt.
                    activity.adapter.notifyDataSetChanged();

                    activity.showContent();
                    break;
                case FAIL:
                    activity.showToast(response.getMessage());
                    // A failed load shows the server message and then the no-record tip in place
                    // of content.
                    activity.showTips(R.string.no_record);
                    break;
                default:
                    activity.toLogin();
                    break;
            }

        }
    }
