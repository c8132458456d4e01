/*
 * Popup listing sort options, each a GoodsQuery, that reports the chosen one to a
 * SortSelectListener through SortItemClickListener. The list view is found in initViews, and
 * setSorts builds a fresh adapter on it. So setSorts must come after initViews has run.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.GoodsSortAdapter;
import com.evdevia.caigou.model.GoodsQuery;

import java.util.List;

public class SortPopupWindow2 extends BasePopupWindow {
    private ListView listView;
    /**
     * Package-visible because SortItemClickListener reads entries from it by position. Replacing
     * it through setSorts also rebuilds the adapter, which keeps the list positions and these
     * entries in step.
     */
    List<GoodsQuery> sorts;
    private GoodsSortAdapter adapter;
    private Context context;
    SortSelectListener listener;

    public List<GoodsQuery> getSorts() {
        return sorts;
    }

    public void setSorts(List<GoodsQuery> sorts) {
        this.sorts = sorts;
        populateAdapter();
    }

    public SortSelectListener getListener() {
        return listener;
    }

    public void setListener(SortSelectListener listener) {
        this.listener = listener;
    }

    public SortPopupWindow2(Context context, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.view_search_condition_goods_sort, null), width, height);
        this.context = context;
    }

    @Override
    public void initViews() {
        listView = (ListView) findViewById(R.id.search_condition_goods_sort_listview_sorts);
        listView.setOnItemClickListener(new SortItemClickListener(this));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
    }

    private void populateAdapter() {
        adapter = new GoodsSortAdapter(context, this.sorts);
        listView.setAdapter(adapter);
    }

    public interface SortSelectListener {
        void onSortSelected(GoodsQuery sort);
    }
}
