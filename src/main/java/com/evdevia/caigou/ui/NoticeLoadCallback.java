package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.callback.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ArticleListResponse;

    /**
     * Merges a notice page into the list and updates the list view's refresh and more-data state.
     */
    class NoticeLoadCallback implements Callback<ApiResponse<ArticleListResponse>> {
        final NoticeActivity activity;

        NoticeLoadCallback(NoticeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ApiResponse<ArticleListResponse> response) {
            switch (response.getStatus()) {
                case SUCCESS:
                    activity.pager = response.getData().getPager();
                    // The first page replaces earlier rows; later pages append.
                    if (activity.pager.isFirstPage()) {
                        activity.articles.clear();
                    }

                    activity.articles.addAll(response.getData().getArticle_list());
                    activity.adapter.notifyDataSetChanged();
                    if (activity.articles.size() > 0) {
                        activity.showContent();
                    } else {
                        activity.showTips(R.string.notice_empty_tips);
                    }
                    break;
                case FAIL:
                    activity.showToast(response.getMessage());
                    break;
                case NOT_LOGIN:
                    activity.toLogin();
                    activity.finish();
                    break;
            }

            // Runs after every status so the refresh and load-more spinners always stop.
            activity.listView.stopRefresh();
            activity.listView.stopLoadMore();
            // The pager is null until a first success; with no pager, more pages are still
            // assumed.
            if (activity.pager != null && activity.pager.isLastPage()) {
                activity.listView.setHasMore(false);
            } else {
                activity.listView.setHasMore(true);
            }

        }
    }
