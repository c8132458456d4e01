/*
 * Shows a paged, pull-to-refresh list of notices and opens each one in the web browser activity.
 * onCreate binds the list, builds an empty adapter in onResumeView and starts the load task.
 * Refresh and load-more both rerun that task, and refresh first moves paging back to its first
 * page. Tapping a row opens the article detail page for its id, and any RESULT_OK from a child
 * page triggers a refresh.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.galvetor.lib.entity.WebPageInfo;
import com.galvetor.lib.widgets.CustomListView;
import com.galvetor.lib.widgets.WebBrowserActivity;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.NoticeAdapter;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.CodeResult;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 公告页
 */
public class NoticeActivity extends MasterActivity
        implements AdapterView.OnItemClickListener, CustomListView.OnLoadMoreListener, CustomListView.OnRefreshListener {

    CustomListView noticeList;
    NoticeAdapter noticeAdapter;
    PageInfo noticePage;

    List<CodeResult> notices;
    /**
     * Paging position for loads; here only onRefresh changes it, by resetting it to the first
     * page.
     */
    GoodsQuery paging = new GoodsQuery();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent(R.layout.activity_notice);
        context = this;
        initViews();
        onResumeView();
        loadNotices();

    }

    @Override
    public void initViews() {
        super.initViews();
        noticeList = (CustomListView) findViewById(R.id.lvData);
        noticeList.setOnRefreshListener(this);
        noticeList.setOnLoadMoreListener(this);
        noticeList.setOnItemClickListener(this);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        showLoading();
        setTitle(R.string.notice_title);
        getDoneButton().setVisibility(View.INVISIBLE);
        notices = new ArrayList<>();
        noticeAdapter = new NoticeAdapter(context, notices);
        noticeList.setAdapter(noticeAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 加载公告
     */
    private void loadNotices() {
        runAsync(new NoticeLoadTask(this), new NoticeLoadCallback(this),
                new NoticeLoadErrorCallback(this), false, R.string.alert_msg_loading);
    }

    @Override
    public void onRefresh() {
        this.paging.moveToFirstPage();
        loadNotices();
    }

    @Override
    public void onLoadMore() {
        // Paging is left as it is, so the page requested is whatever paging currently points to.
        loadNotices();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Bundle bundle = new Bundle();
        WebPageInfo webInfo = new WebPageInfo();
        webInfo.setType(0);
        // The pattern is filled with the row id and the current time in milliseconds, so each open
        // builds a different URL for the same notice.
        webInfo.setUrl(String.format(AppConstants.ARTICLE_DETAIL_URL, id, new Date().getTime()));
        webInfo.setCookies(UserPrefs.getCookie(context));
        bundle.putSerializable("info", webInfo);
        startPageWithExtras(WebBrowserActivity.class, bundle);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, resets paging to the first page and reloads.
        if (resultCode == RESULT_OK) {
            onRefresh();
        }
    }
}
