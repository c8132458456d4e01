/*
 * Lists the seller's goods in pages under a pull-to-refresh view and offers edit and delete per
 * item. goodsList is one shared list: initViews binds the adapter to it, resetList clears it, and
 * loadNextPage appends each fetched page on the UI thread. pager holds the position reached so far
 * and is replaced from each non-empty reply; loadNextPage blocks while it fetches, and loadGoods
 * starts the background refresh task. Every onResume clears the list and loads again, and a tap on
 * a row opens a menu handled with that row's position.
 */
package com.evdevia.caigou.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.SellerGoodsAdapter;
import com.evdevia.caigou.api.GoodsApi2;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsList;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.base.BaseActivity;
import com.evdevia.caigou.widgets.PullToRefreshView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 卖家商品管理
 */
public class SellerGoodsActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

    //views
    private ImageButton backButton;
    private ImageButton addButton;
    private ListView goodsListView;
    private PullToRefreshView refreshView;

    //temp data
    ApiResponse<Object>       goodsDeleteResult;
    /**
     * Reply of the latest page fetch, overwritten on each loadNextPage call.
     */
    ApiResponse<GoodsList>    goodsListResult;

    //data
    List<Goods>           goodsList    = new ArrayList<>();
    /**
     * Replaced by resetList and by each non-empty page reply; a null pager means no more pages.
     */
    private PageInfo      pager        = new PageInfo();
    boolean               firstLoad    = true;
    private SellerGoodsAdapter goodsAdapter;

    /**
     * onCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_goods);
        findViews();
    }

    /**
     * 加载界面
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Clears and reloads every time the screen comes back, for example after returning from
        // the add-goods page.
        resetList();
        loadGoods();
    }

    /**
     * 初始化界面
     */
    public void findViews() {
        backButton = (ImageButton) findViewById(R.id.seller_goods_imagebutton_back);
        backButton.setOnClickListener(this);
        addButton = (ImageButton) findViewById(R.id.seller_goods_imagebutton_add);
        addButton.setOnClickListener(this);
        goodsListView = (ListView) findViewById(R.id.seller_goods_listview_goods);
        goodsListView.setOnItemClickListener(this);
        refreshView = (PullToRefreshView) findViewById(R.id.seller_goods_pull_refresh_view);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);

        // The initial last-updated text uses the device's locale date format.
        refreshView.setLastUpdated(new Date().toLocaleString());

    }

    /**
     * 绑定列表
     */
    @Override
    public void initViews() {
        goodsAdapter = new SellerGoodsAdapter(this, goodsList);
        goodsListView.setAdapter(goodsAdapter);
    }

    final void loadNextPage() {
        // No more pages when pager is null or the current page has reached the page count, unless
        // the current page is 0: page 3 of 3 stops here, while page 0 of 0 still fetches page 1.
        if(pager == null || (pager.getCurr_page() >= pager.getPage_count() && pager.getCurr_page() != 0))
        {
            // The notice runs on a new thread rather than on the caller's.
            new Thread(new NoMoreRecordsNotifier(this)).start();
        }
        else
        {
            int page = pager.getCurr_page() + 1;
            HashMap<String, Object> params = new HashMap<>();
            // The page number is sent as a string, one past the current page.
            params.put("page", page+"");
            goodsListResult=new GoodsApi2(this).queryGoods(params); //当前线程

            //判断是否有商品
            if(goodsListResult!=null && goodsListResult.getData() != null && goodsListResult.getData().getGoods_list()!=null && goodsListResult.getData().getGoods_list().size()>0)
            {
                // The pager advances only when goods came back, so an empty or failed page leaves
                // the position unchanged. The goods are added on the UI thread, where the adapter
                // reads goodsList; the adapter is still null until the first load binds it.
                final List<Goods> pageGoods = goodsListResult.getData().getGoods_list();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goodsList.addAll(pageGoods);
                        if (goodsAdapter != null) {
                            goodsAdapter.notifyDataSetChanged();
                        }
                    }
                });
                // If the reply carries no pager this becomes null, and the next call goes to the
                // no-more-records branch.
                pager = goodsListResult.getData().getPager();
            }
        }
    }
    /**
     * 查询商品信息
     */
    final void loadGoods()
    {
        //添加任务
        this.runAsync(new RefreshGoodsTask(this), new SellerGoodsInfoCallback(this), new SellerGoodsErrorCallback(this), true, getResources().getString(R.string.alert_msg_loading, true));
    }

    /**
     * 删除商品
     * @param which
     */
    void deleteGoods(int which) {
        // The index is passed to the delete task as given.
        runAsync(new GoodsDeleteTask(this, which), new GoodsDeleteCallback(this), new GoodsDeleteErrorCallback(this), true, "删除中...");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.seller_goods_imagebutton_back:
                finish();
                break;
            case R.id.seller_goods_imagebutton_add:
                openAddGoods();
                break;
            default:
                break;
        }
    }

    final void resetList() {
        pager = new PageInfo();
        firstLoad = true;
        goodsList.clear();
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
        // The same adapter is set again; before initViews has run it is null here.
        goodsListView.setAdapter(goodsAdapter);
    }

    private void openAddGoods() {
        //打开增加商品
        startPage(GoodsAddActivity.class);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        resetList();
        loadGoods();
        // The header is marked complete right after loadGoods starts its task, not when that task
        // ends.
        refreshView.onHeaderRefreshComplete( "更新于:"+new Date().toLocaleString());
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // Unlike the header refresh, resetList is not called, so the goods and pager are kept.
        loadGoods();
        refreshView.onFooterRefreshComplete();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The menu listener gets the tapped position; the items are 编辑 at index 0 and 删除 at index
        // 1.
        new AlertDialog.Builder(this).setTitle("菜单")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setItems(new String[]{"编辑", "删除"}, new GoodsItemMenuListener(this, position)).show();
    }
}
