/*
 * Background task that fetches a page of suppliers through CatalogService with the fragment's
 * context.
 */
package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.CatalogService;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.SupplierList;

import java.util.concurrent.Callable;

class GroupPageLoader implements Callable<ApiResponse<SupplierList>> {
    final GroupFragment fragment;

    GroupPageLoader( GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ApiResponse<SupplierList> call() throws Exception {
        return fetchGroupPage();
    }

    public ApiResponse<SupplierList> fetchGroupPage() throws Exception {
        // Each call invokes moveToNextPage() once on the fragment's shared pageQuery and sends its
        // result as the request.
        return new CatalogService(this.fragment.context).fetchSuppliers(this.fragment.pageQuery.moveToNextPage());
    }
}
