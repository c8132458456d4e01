/*
 * Lists the user's feedback messages in a pull-to-refresh list with load-more. Tapping a row opens
 * its detail page, and the done button opens the add page. Page state lives in pagination:
 * onRefresh moves it to the first page before loading, and an OK result from any started page
 * triggers that refresh.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.SuggestionAdapter;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.Message2;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 *
 */
public class SuggestionActivity extends MasterActivity implements AdapterView.OnItemClickListener, CustomListView.OnRefreshListener, CustomListView.OnLoadMoreListener {

    CustomListView listView;
    SuggestionAdapter adapter;

    List<Message2> suggestions;
    PageInfo queryParams;


    /**
     * Page position for the loads. onRefresh resets it to the first page, and onLoadMore loads
     * with it unchanged.
     */
    GoodsQuery pagination = new GoodsQuery();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_suggestion);

        context = this;
        initViews();
        initData();
        loadSuggestions();
    }


    @Override
    public void initViews() {
        super.initViews();
        listView = (CustomListView) findViewById(R.id.lvData);
        listView.setOnRefreshListener(this);
        listView.setOnLoadMoreListener(this);
        listView.setOnItemClickListener(this);
    }


    @Override
    public void initData() {
        super.initData();
        getDoneButton().setVisibility(View.VISIBLE);
        setTitle(R.string.suggestion_title);
        // The done button shows the add icon, and onDoneClick opens SuggestionAddActivity.
        doneButton.setImageResource(R.drawable.actionbar_add_icon);

        suggestions = new ArrayList<>();
        adapter = new SuggestionAdapter(context, suggestions);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onDoneClick() {
        // Uses request code 100, but onActivityResult ignores the code and refreshes on any OK
        // result.
        startPageForResult(SuggestionAddActivity.class, 100);
    }

    private void loadSuggestions() {
        runAsync(new SuggestionPageTask(this), new SuggestionPageCallback(this), new SuggestionFailureCallback(this), false, R.string.index_goods_loading);
    }

    @Override
    public void onRefresh() {
        pagination.moveToFirstPage();
        loadSuggestions();
    }

    @Override
    public void onLoadMore() {
        loadSuggestions();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle args = new Bundle();
        // Passes the adapter's row id as "id". SuggestionDetailActivity reads it with a default of
        // 0.
        args.putLong("id", id);
        startPageWithExtras(SuggestionDetailActivity.class, args);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }
}
