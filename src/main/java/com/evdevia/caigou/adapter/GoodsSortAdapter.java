/*
 * Binds sort options to single text rows that show each option's name. A row's id is only its
 * index, so callers map a click back to the option through getItem or the list.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.GoodsQuery;

import java.util.List;

/**
 * Sort options; each row shows the option's name. The item id is the position.
 */
public class GoodsSortAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsQuery> sorts;

    public GoodsSortAdapter(Context context, List<GoodsQuery> sorts) {
        this.context = context;
        this.sorts = sorts;
    }

    @Override
    public int getCount() {
        return sorts.size();
    }

    @Override
    public Object getItem(int position) {
        return sorts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView nameView;
        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_search_condition_goods_sort_item, null);
            nameView = (TextView) convertView.findViewById(R.id.tvName);
            // The tag is the TextView itself rather than a holder object, because the row caches
            // only one view. A recycled row reads it back with the cast below.
            convertView.setTag(nameView);
        } else {
            nameView = (TextView) convertView.getTag();
        }
        // The text is reset on every call, so a recycled row never keeps the name of the option it
        // showed before.
        nameView.setText(sorts.get(position).getName());
        return convertView;
    }
}
