package com.evdevia.caigou.ui;

import com.evdevia.caigou.api.ProductApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ArticleListResponse;

import java.util.concurrent.Callable;

/**
 * Loads the next page of notices.
 */
class NoticeLoadTask implements Callable {
    final NoticeActivity activity;

    NoticeLoadTask(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() throws Exception {
        return this.loadNoticePage();
    }

    public ApiResponse<ArticleListResponse> loadNoticePage() throws Exception {
        ProductApi productApi = new ProductApi(activity.context);
        // moveToNextPage advances paging on each call, so every run of this task requests a new
        // page.
        ApiResponse<ArticleListResponse> response = productApi.queryArticlePage(activity.paging.moveToNextPage());
        // A failed request comes back as null; the page is then asked for again next time.
        if (response == null) {
            activity.paging.setPage(activity.paging.getPage() - 1);
        }
        return response;
    }
}
