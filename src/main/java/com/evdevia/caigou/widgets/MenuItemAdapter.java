/*
 * List adapter that shows plain strings as menu rows with the icon hidden. The row at
 * selectedIndex is drawn in the selected color and the other rows in the normal color. Rows are
 * recycled through a ViewHolder stored in each view's tag.
 */
package com.evdevia.caigou.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevia.caigou.R;

import java.util.List;

class MenuItemAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;

    /**
     * Fixed at construction; a value outside 0..count-1 leaves every row in the normal color.
     */
    private int selectedIndex;
    ColorStateList normalColor;
    ColorStateList selectedColor;
    LayoutInflater inflater;

    class ViewHolder {
        ImageView icon;
        TextView name;
    }
    /**
     * Holds only the holder for the row currently being bound; each row keeps its own holder in
     * its view tag.
     */
    ViewHolder holder;

    public MenuItemAdapter(Context context, List<String> items, int selectedIndex) {

        this.context = context;
        this.items = items;
        this.selectedIndex = selectedIndex;

        this.inflater = LayoutInflater.from(context);
        this.normalColor = context.getResources().getColorStateList(R.color.text_gray_deep);
        this.selectedColor = context.getResources().getColorStateList(R.color.v2_title_background);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the strings carry none.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.view_menu_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.ivIco);
            // The icon is hidden once, when the row is inflated, and recycled rows keep it hidden.
            holder.icon.setVisibility(View.GONE);
            holder.name = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(items.get(position));

        // The color is set on every bind, not only on inflation, because a recycled view may
        // previously have shown the selected row. For example, with selectedIndex 2, a view reused
        // from row 2 for row 5 is set back to the normal color.
        if (position != selectedIndex) {
            if (normalColor != null) holder.name.setTextColor(normalColor);
        } else {
            if (normalColor != null) holder.name.setTextColor(selectedColor);
        }

        return convertView;
    }
}
