/*
 * Lists the goods of one supplier, passed as the serializable extra "index", with pull-to-refresh,
 * load-more, add-to-cart and a collect toggle for each item. initData copies the supplier's user
 * id into pagination before onCreate starts the first load. toggleCollect chooses between the
 * collect and cancel tasks from the item's is_collect value.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;

import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.CartManager;
import com.evdevia.caigou.adapter.GoodsAdapter;
import com.evdevia.caigou.listener.CartListener;
import com.evdevia.caigou.listener.GoodsActionListener;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.model.Supplier;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商商品明细
 *
 */
public class SupplierGoodsActivity extends MasterActivity implements CustomListView.OnRefreshListener, CustomListView.OnLoadMoreListener, GoodsActionListener, CartListener {

    CustomListView listView;

    List<Goods> goods;
    PageInfo queryParams;
    GoodsAdapter goodsAdapter;
    private Supplier supplier;

    GoodsQuery pagination = new GoodsQuery();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_supplier_goods);

        context = this;
        // Read before initViews and initData, because initData uses it for the title and for the
        // query.
        supplier = (Supplier) getIntent().getSerializableExtra("index");
        initViews();
        initData();
        loadGoods(false);
    }

    @Override
    public void initViews() {
        super.initViews();
        listView = (CustomListView) findViewById(R.id.lvGoods);
        listView.setOnRefreshListener(this);
        listView.setOnLoadMoreListener(this);
        listView.setOnItemClickListener(new SupplierGoodsItemClickListener(this));
    }


    @Override
    public void initData() {
        super.initData();

        // With no supplier, the title and the user id in pagination are left unset.
        if (supplier != null) {
            setTitle(supplier.getSuppliers_name());
            pagination.setUser_id(supplier.getUser_id());
        }

        getDoneButton().setVisibility(View.VISIBLE);
        goods = new ArrayList<Goods>();
        goodsAdapter = new GoodsAdapter(context, goods);
        goodsAdapter.setOnAttentionListener(this);
        goodsAdapter.setOnCollectListener(this);
        goodsAdapter.setAttentionVisible(true);
        listView.setAdapter(goodsAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private void loadGoods(boolean useCache) {
        runAsync(new SupplierGoodsPageTask(this), new SupplierGoodsPageCallback(this), new SupplierGoodsRefreshFailureCallback(this), useCache, R.string.index_goods_loading);
    }

    @Override
    public void onRefresh() {
        // Resets the page, then loads without the cache.
        pagination.moveToFirstPage();
        loadGoods(false);
    }

    @Override
    public void onLoadMore() {
        // The page moves forward only when some goods are loaded and getPage() is below 1;
        // otherwise loadGoods runs with the current page.
        if (goods.size() > 0 && pagination.getPage() < 1) {
            pagination.moveToNextPage();
        }
        loadGoods(false);
    }

    @Override
    public void toggleCollect(Goods item) {
        if (item != null) {
            // An is_collect above 0 counts as collected, so the tap cancels; 0 or below starts a
            // collect. A null item is ignored.
            if (item.getIs_collect() > 0) {
                cancelCollect(item);
            } else {
                collectGoods(item);
            }
        }
    }

    @Override
    public void addToCart(Goods item) {
        // The item is added through the CartManager instance for this context; no runAsync or
        // waiting message is used here.
        CartManager cartManager = CartManager.getInstance(context);
        cartManager.addItem(item);
    }

    private void collectGoods(Goods item) {
        // The item goes to both the task and its callback; the cancel path below does the same,
        // with a different waiting text.
        runAsync(new SupplierGoodsDetailTask(this, item), new SupplierGoodsCollectCallback(this, item), new SupplierGoodsErrorCallback(this), true, R.string.index_collect_waiting);
    }

    private void cancelCollect(Goods item) {
        runAsync(new GoodsCollectCallable(this, item), new GoodsCollectCallback(this, item), new SupplierGoodsLoadFailureCallback(this), true, R.string.index_collect_del_waiting);
    }
}
