/*
 * Pages through a goods list with a header pull to reload and a footer pull to load more. Loads go
 * through runAsync with StoreSelfLoadTask. loadMore calls GoodsApi directly for the next page and
 * posts the list change through runOnUiThread. pager, goodsList and firstLoad are shared state.
 * The refresh button and the header pull both reset them before loading, while the footer pull
 * loads without resetting.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.SearchGoodsAdapter;
import com.evdevia.caigou.api.GoodsApi;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsList;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.PageInfo;
import com.evdevia.caigou.ui.base.BaseActivity;
import com.evdevia.caigou.widgets.PullToRefreshView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StoreSelfActivity extends BaseActivity implements
    View.OnClickListener,
    AdapterView.OnItemClickListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

  private PullToRefreshView refreshView;
  private ListView goodsListView;
  private ImageButton backButton;
  private ImageButton refreshButton;
  
  private SearchGoodsAdapter adapter;
  
  ApiResponse<GoodsList> goodsResponse;
 /**
  * Set back to true each time the list is reset.
  */
 boolean firstLoad = true; 
  private List<Goods> goodsList = new ArrayList<Goods>();
  private PageInfo pager = new PageInfo();
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_store_self);
    initViews();
    loadGoods();
  }

  @Override
  public void initViews() {
    goodsListView = (ListView) findViewById(R.id.store_self_listview_goods);
    goodsListView.setOnItemClickListener(this);
    backButton = (ImageButton) findViewById(R.id.store_self_imagebutton_back);
    backButton.setOnClickListener(this);
    refreshButton = (ImageButton) findViewById(R.id.store_self_imagebutton_refresh);
    refreshButton.setOnClickListener(this);
    
    refreshView = (PullToRefreshView) findViewById(R.id.store_self_pull_refresh_view);
    refreshView.setOnHeaderRefreshListener(this);
    refreshView.setOnFooterRefreshListener(this);
    refreshView.setLastUpdated(new Date().toLocaleString());
    
  }

  @Override
  public void onResumeView() {
    adapter = new SearchGoodsAdapter(this, goodsList);
    goodsListView.setAdapter(adapter);
  }

  final void loadMore() {
    // Asks for the next page while the current page is below the page count, or is 0 on a fresh
    // pager. For example, page 2 of 5 requests page 3, while page 5 of 5 starts the
    // no-more-records runnable instead.
    if (pager != null && (pager.getCurr_page() < pager.getPage_count() || pager.getCurr_page() == 0)) {
      GoodsApi api = new GoodsApi(this);
      // A new query each call, so only the page number is sent.
      GoodsQuery query = new GoodsQuery();
      query.setPage(pager.getCurr_page() + 1);
      goodsResponse = api.getGoodsList(query);
      if (goodsResponse != null && goodsResponse.getData() != null) {
        if (goodsResponse.getData().getGoods_list() != null) {
          if (goodsResponse.getData().getGoods_list().size() > 0) {
            // The goods are added on the UI thread, where the adapter reads goodsList; the
            // adapter is still null until the first load binds it.
            final List<Goods> pageGoods = goodsResponse.getData().getGoods_list();
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                goodsList.addAll(pageGoods);
                if (adapter != null) {
                  adapter.notifyDataSetChanged();
                }
              }
            });
            // The pager advances only when a page returned goods, so an empty page leaves it
            // unchanged and the next call asks for the same page again.
            pager = goodsResponse.getData().getPager();
          }
        }
      }
    } else {
      new Thread(new NoMoreRecordsRunnable3(this)).start();
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.store_self_imagebutton_back:
        finish();
        break;
      case R.id.store_self_imagebutton_refresh:
        resetList();
        loadGoods();
        break;
      default:
        break;
    }

  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Bundle extras = new Bundle();
    // The goods id is the adapter's row id narrowed to int.
    extras.putInt("goodsId", (int) id);
    startPageWithExtras(GoodsDetailActivity.class, extras);
  }

  @Override
  public void onHeaderRefresh(PullToRefreshView view) {
    resetList();
    loadGoods();
    // Called as soon as loadGoods returns, not when the load's callback runs.
    refreshView.onHeaderRefreshComplete();
  }

  @Override
  public void onFooterRefresh(PullToRefreshView view) {
    loadGoods();
    // The footer shows the local time of this call as its updated label.
    refreshView.onRefreshComplete("更新于:" + new Date().toLocaleString());
  }
  
  private void resetList() {
    // A fresh PageInfo restarts paging from the first page on the next load.
    pager = new PageInfo();
    firstLoad = true;
    goodsList.clear();
    if (adapter != null) {
        adapter.notifyDataSetChanged();
    }
    // Rebinds the same adapter, which may still be null if onResumeView has not run.
    goodsListView.setAdapter(adapter);
  }

  private void loadGoods() {
    runAsync(new StoreSelfLoadTask(this),
        new StoreSelfLoadCallback(this),
        new StoreSelfErrorCallback(this), true, getResources()
            .getString(R.string.alert_msg_loading, true));
  }

}
