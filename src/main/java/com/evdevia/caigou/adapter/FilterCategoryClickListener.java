/*
 * Click handler for a filter category cell. It builds a new goods query with the clicked
 * category's id and brand id 0 and stores it on the adapter. It then starts FiltrateGoodsActivity
 * with that query, the full category and brand lists, and the clicked position as extras.
 */
package com.evdevia.caigou.adapter;

import android.content.Intent;
import android.view.View;

import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.ui.FiltrateGoodsActivity;

import java.io.Serializable;

class FilterCategoryClickListener implements View.OnClickListener {
    final FilterCategoryAdapter adapter;
    private final int position;

    FilterCategoryClickListener(FilterCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.filter=new GoodsQuery();
        adapter.filter.setCate_id(adapter.categories.get(position).getId());
        adapter.filter.setBrand_id(0);
        Intent intent = new Intent(adapter.context, FiltrateGoodsActivity.class); // 建立Intent物件
        intent.putExtra("condition", adapter.filter);
        intent.putExtra("items", (Serializable) adapter.categories);
        intent.putExtra("brandList", (Serializable) adapter.brands);
        intent.putExtra("position", position);
        adapter.context.startActivity(intent);
    }
}
