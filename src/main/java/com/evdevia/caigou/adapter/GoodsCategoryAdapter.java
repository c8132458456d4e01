/*
 * Binds a list of categories to single text rows, reusing rows through a holder. One row is drawn
 * in the title colour and the rest in deep gray; the highlighted row is the index last stored by
 * setSelectedPosition. The constructor keeps the caller's list reference, so later changes to that
 * list show after a notify call.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Category;

import java.util.List;

/**
 * Category names for the two lists of the category picker; one row is highlighted. The item id
 * is the category id.
 */
public class GoodsCategoryAdapter extends BaseAdapter {
    private Context context;
    private List<Category> categories;
    /**
     * Starts at 0, so the first row is highlighted until another index is set. An index outside
     * the list highlights no row.
     */
    private int selectedPosition;

    public GoodsCategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the category, not the row index, so a click callback's id argument is
        // already the cat_id.
        return categories.get(position).getCat_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;
        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            holder = new CategoryViewHolder();
            // Inflated with a null parent, so the item layout's root layout params from the XML
            // are not applied here.
            convertView = LayoutInflater.from(context).inflate(R.layout.view_search_condition_item, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        holder.nameView.setText(categories.get(position).getCat_name());
        // Both branches set a colour because a recycled row may still carry the highlight from the
        // row it showed before.
        if (selectedPosition == position) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.v2_title_background));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.text_gray_deep));
        }
        return convertView;
    }

    /**
     * Only stores the index. The caller must notify the adapter for the highlight to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    static class CategoryViewHolder {
        TextView nameView;
    }
}
