/*
 * Prepares the purchase tab's category response before handing it to the fragment. On success it
 * builds an extra category with id 0, named by the index_all string, that gathers the
 * subcategories and brands of every top-level category, and puts it first; failure shows the
 * server message.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Brand;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.model.CategoryListResponse;

import java.util.ArrayList;
import java.util.List;

class PurchaseCategoryCallback implements Callback<ApiResponse<CategoryListResponse>> {
    final PurchaseFragment fragment;

    PurchaseCategoryCallback(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiResponse<CategoryListResponse> data) {
        switch (data.getStatus()) {
            case FAIL:
                fragment.showMessage(data.getMessage());
                break;
            case SUCCESS:
                List<Category> cats = new ArrayList<>();
                // Null child lists are skipped and nothing is de-duplicated: tops with
                // subcategories [a, b] and [c] yield [a, b, c], and a brand under two tops appears
                // twice.
                for (Category category : data.getData().getCat_list()) {
                    if (category.getCats() != null) {
                        cats.addAll(category.getCats());
                    }
                }
                List<Brand> brands = new ArrayList<>();
                for (Category category : data.getData().getCat_list()) {
                    if (category.getBrands() != null) {
                        brands.addAll(category.getBrands());
                    }
                }
                Category all = new Category();
                all.setCat_id(0);
                all.setCat_name(fragment.getString(R.string.index_all));
                all.setBrands(brands);
                all.setCats(cats);
                // Inserting at index 0 changes the response's own list, which must be modifiable,
                // and shifts every real category one place on.
                data.getData().getCat_list().add(0, all);
                fragment.handleCategoryList(data.getData());
                break;
        }
    }
}
