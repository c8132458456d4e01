/*
 * Shows goods categories in a grid, lets the user toggle each one as collected, and saves the
 * picks. onCreate binds the views, then onResumeView creates the empty goods list and its adapter,
 * and only after that does loadGoods start, so the load task and callbacks, which receive this
 * activity, find the list in place. Tapping a cell flips its is_collect flag in that shared list.
 * The save button runs the save task only while at least one category has the flag set.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.InterestCategoryAdapter;
import com.evdevia.caigou.model.Category;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.ArrayList;
import java.util.List;

public class InterestGoodsActivity extends MasterActivity
        implements AdapterView.OnItemClickListener {

    private GridView categoryGrid;//分类列表
    private Button saveButton;//完成按钮

    /**
     * Package-visible so the helpers handed this activity can reach it; each onResumeView replaces
     * it with a new empty list and rebuilds the adapter around that same instance.
     */
    List<Category> goods;
    InterestCategoryAdapter categoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent(R.layout.activity_interest_goods);
        context = this;
        initViews();
        onResumeView();
        loadGoods(false);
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
        setTitle(R.string.interest_goods_title);
        goods = new ArrayList<>();
        categoryAdapter = new InterestCategoryAdapter(context, goods);
        categoryGrid.setAdapter(categoryAdapter);
        showLoading();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btSave:
                if (hasCollectedGoods()) {
                    saveGoods();
                } else {
                    showMessage(R.string.interest_goods_tips);
                }
                break;
        }
    }

    /**
     * Only StoreTypeActivity opens this page, during the interest picks, so the loaded goods always
     * start marked.
     */
    boolean isEditMode() {
        return false;
    }

    /**
     * 判断是否选择了至少一个商品类别
     */
    public boolean hasCollectedGoods() {
        // Any positive is_collect counts as picked; an empty list yields false, so saving is
        // refused until the grid is filled and a cell is tapped.
        for (Category category : goods) {
            if (category.getIs_collect() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Toggles the flag: any positive value, e.g. 1 or 2, becomes 0, and 0 or a negative value
        // becomes 1.
        goods.get(position).setIs_collect(goods.get(position).getIs_collect() > 0 ? 0 : 1);
        // The adapter shares the goods list, so a redraw is all that is needed.
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * 加载商品列表
     */
    private void loadGoods(boolean isBack) {
        runAsync(new InterestGoodsLoadTask(this), new InterestGoodsLoadCallback(this),
                new InterestGoodsLoadErrorCallback(this), isBack, R.string.alert_msg_loading);
    }

    /**
     * 保存商品
     */
    private void saveGoods() {
        runAsync(new InterestGoodsSaveTask(this), new InterestGoodsSaveCallback(this),
                new InterestGoodsSaveErrorCallback(this), true, R.string.saving);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads with true as the flag only when a page opened under request code 10000 returns
        // RESULT_OK; other results just go to the superclass.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            loadGoods(true);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
