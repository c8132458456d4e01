package com.evdevia.caigou.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.evdevia.caigou.ui.GoodsDetailActivity;

/**
 * 商品列表项点击事件
 */
class GoodsItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final IndexFragment fragment;

    GoodsItemClickListener(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        final Bundle bundle = new Bundle();
        // The row id is used as the goods id. It is cast to int, so values beyond int range wrap.
        bundle.putInt("goodsId", (int) id);
        fragment.startPageWithExtras(GoodsDetailActivity.class, bundle);
    }
}
