/*
 * Shows categories in a grid, where each tap flips a category's is_collect flag and redraws the
 * grid. The save button sends the current choices. Loading and saving run through runAsync with
 * task and callback classes given this activity. Those classes can reach the package-visible
 * categories list and adapter.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.InterestCategoryAdapter;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 感兴趣的分类：在网格中勾选分类并保存，保存后进入门店类型选择
 */
public class InterestCategoryActivity extends MasterActivity
        implements AdapterView.OnItemClickListener {

    private GridView categoryGrid;//分类列表
    private Button saveButton;//下一步按钮

    List<Category> categories;
    InterestCategoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent(R.layout.activity_interest_category);
        context = this;
        // initViews must run before onResumeView, which sets the grid's adapter; loading starts
        // last so the list and adapter already exist.
        initViews();
        onResumeView();
        loadCategories();
    }

    @Override
    public void initViews() {
        super.initViews();
        categoryGrid = (GridView) findViewById(R.id.gvCategory);
        categoryGrid.setOnItemClickListener(this);
        saveButton = (Button) findViewById(R.id.btSave);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        setTitle(R.string.interest_category_title);
        // Each call starts with a new empty list and a new adapter over it, and shows the loading
        // state.
        categories = new ArrayList<>();
        adapter = new InterestCategoryAdapter(context, categories);
        categoryGrid.setAdapter(adapter);
        showLoading();
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own views first; only btSave is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btSave:
                saveCategories();
                break;
        }
    }

    boolean isLoggedIn() {
        return AppConstants.IS_DEBUG;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any positive value counts as chosen and becomes 0, and 0 becomes 1; for example, 2 gives
        // 0 and 0 gives 1.
        categories.get(position).setIs_collect(categories.get(position).getIs_collect() > 0 ? 0 : 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * 加载分类列表
     */
    private void loadCategories() {
        // Loads without a progress dialog; saving at 1020 passes true and shows one.
        runAsync(new LoadInterestCategoryTask(this), new InterestCategoryCallback(this),
                new InterestCategoryErrorCallback(this), false, R.string.alert_msg_loading);
    }

    /**
     * 保存分类
     */
    private void saveCategories() {
        runAsync(new SaveInterestCategoryTask(this), new InterestCategoryResultCallback(this),
                new InterestCategoryErrorCallback2(this), true, R.string.saving);
    }
}
