/*
 * Merges one page of notices into NoticeActivity and updates its pull-to-refresh list. On success
 * the returned pager replaces activity.noticePage. A first page clears the old notices before the
 * new articles are appended, so a refresh replaces the list and a load-more extends it. Whatever
 * the status, the refresh and load-more indicators are then stopped and hasMore is set from the
 * pager.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.ArticleListResponse;

    class NoticeLoadCallback implements Callback<ApiResponse<ArticleListResponse>> {
        final NoticeActivity activity;

        NoticeLoadCallback(NoticeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ApiResponse<ArticleListResponse> response) {
            switch (response.getStatus()) {
                case SUCCESS:
                    activity.noticePage = response.getData().getPager();
                    if (activity.noticePage.isFirstPage()) {
                        activity.notices.clear();
                    }

                    activity.notices.addAll(response.getData().getArticle_list());
                    activity.noticeAdapter.notifyDataSetChanged();
                    // A list that is still empty after merging shows the empty-notice text instead
                    // of the list.
                    if (activity.notices.size() > 0) {
                        activity.hideLoading();
                    } else {
                        activity.showEmptyTextRes(R.string.notice_empty_tips);
                    }
                    break;
                case FAIL:
                    activity.hideLoading();
                    activity.showMessage(response.getMessage());
                    break;
                case NOT_LOGIN:
                    activity.promptLogin();
                    activity.finish();
                    break;
            }

            activity.noticeList.stopRefresh();
            activity.noticeList.stopLoadMore();
            // noticePage keeps the pager from the last successful response, so after a failure
            // hasMore still follows that page; if no page has ever loaded, it is set to true.
            if (activity.noticePage != null && activity.noticePage.isLastPage()) {
                activity.noticeList.setHasMore(false);
            } else {
                activity.noticeList.setHasMore(true);
            }

        }
    }
