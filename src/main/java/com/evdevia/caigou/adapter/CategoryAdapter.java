/*
 * Lists filter categories as text rows and styles at most one row, the one at selectedPosition, as
 * selected. The selection lives only in this adapter. setSelectedPosition stores it, and rows take
 * the new style when they are next bound.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.FilterItem;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    private Context context;
    private List<FilterItem> categories;
    /**
     * Starts at 0 as an int field default, so the first row shows as selected until another
     * position is set; a value outside the list highlights no row.
     */
    private int selectedPosition;

    public CategoryAdapter(Context context, List<FilterItem> categories) {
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
        // Ids are the positions themselves, e.g. the third row has id 2.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder = new CategoryViewHolder();
        LayoutInflater inflater = LayoutInflater.from(context);

        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            //根据自定义的Item布局加载布局
            convertView = inflater.inflate(R.layout.view_home_index_cat_item, null);

            holder.nameView = (TextView) convertView.findViewById(R.id.tvName);

            //将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
            convertView.setTag(holder);

        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        // The row text is the FilterItem's value.
        holder.nameView.setText(categories.get(position).getValue());

        // Both branches set text color, background and padding, so a recycled row never keeps the
        // other state's style.
        if (selectedPosition == position) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.v2_title_background));
            holder.nameView.setBackgroundResource(R.drawable.custom_item_left_selected);
            // Padding comes after the background because setting a background resource applies the
            // drawable's own padding. The 20s are pixels, not dp.
            holder.nameView.setPadding(20, 20, 20, 20);
        } else {
            // Unselected rows take a color state list, so their text color can change with the
            // view's state.
            holder.nameView.setTextColor(context.getResources().getColorStateList(R.color.selector_color_index_nav));
            holder.nameView.setBackgroundResource(R.drawable.selector_cat_item_left);
            holder.nameView.setPadding(20, 20, 20, 20);
        }

        return convertView;
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the value; visible rows restyle once they are rebound, e.g. after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    static class CategoryViewHolder {
        TextView nameView;
    }

}
