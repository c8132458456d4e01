/*
 * Shows one feedback message and its replies for the id passed in the intent extra "id", or 0 if
 * it is absent. onCreate starts the load after initData has read that id, and any started page
 * that returns RESULT_OK triggers a reload.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.ReplyAdapter;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.evdevia.caigou.widgets.FullHeightListView;

/**
 * 意见反馈详情
 *
 */
public class SuggestionDetailActivity extends MasterActivity {

    TextView tvType, tvTitle, tvContent;
    FullHeightListView replyList;
    LinearLayout replyContainer;

    long suggestionId;

    ReplyAdapter replyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentLayout(R.layout.activity_suggestion_detail);

        initViews();
        initData();
        loadDetail();
    }

    @Override
    public void initViews() {
        super.initViews();

        tvType = (TextView) findViewById(R.id.tvType);
        tvTitle = (TextView) findViewById(R.id.tvMsgTitle);
        tvContent = (TextView) findViewById(R.id.tvContent);

        replyList = (FullHeightListView) findViewById(R.id.lvData);
        replyContainer = (LinearLayout) findViewById(R.id.llReply);
    }

    @Override
    public void initData() {
        super.initData();

        setTitle(R.string.suggestion_detail_title);
        // Read in initData, which onCreate calls before loadDetail, so the id is set before the
        // load starts.
        suggestionId = getIntent().getLongExtra("id", 0L);
    }

    private void loadDetail() {
        runAsync(new SuggestionDetailTask(this), new SuggestionDetailCallback(this), new SuggestionDetailFailureCallback(this), true, R.string.alert_msg_loading);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code counts; only the result code decides whether to reload.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            loadDetail();
        }
    }
}
