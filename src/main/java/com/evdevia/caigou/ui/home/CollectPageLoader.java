package com.evdevia.caigou.ui.home;

import com.evdevia.caigou.api.FavoriteApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.FavoriteItem;

import java.util.concurrent.Callable;

/**
 * Fetches one page of favourites for the fragment's current query.
 */
class CollectPageLoader implements Callable<ApiResponse<FavoriteItem>> {
    final CollectFragment fragment;

    CollectPageLoader( CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ApiResponse<FavoriteItem> call() throws Exception {
        return fetchPage();
    }

    /**
     * Each fetch calls moveToNextPage() exactly once on the fragment's shared pageQuery. Type "0"
     * goes to queryRestockPage and any other type to queryFavoritePage. A null type throws here.
     */
    public ApiResponse<FavoriteItem> fetchPage() throws Exception {
        if (this.fragment.pageQuery.getType().equals("0")) {
            return new FavoriteApi(this.fragment.context).queryRestockPage(this.fragment.pageQuery.moveToNextPage());
        }
        return new FavoriteApi(this.fragment.context).queryFavoritePage(this.fragment.pageQuery.moveToNextPage());
    }
}
