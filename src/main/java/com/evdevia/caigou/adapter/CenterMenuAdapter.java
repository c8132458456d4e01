/*
 * Shows center menu entries from a SparseArray as rows with an icon, a name and a description. It
 * can mark one row as selected and show a number badge on one entry. Rows follow the array's index
 * order, which for a SparseArray is ascending key order. The badge is created only when a row is
 * inflated for the entry whose id is 3, and updateBadge writes to that one badge.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.CenterMenuItem;
import com.evdevia.caigou.widgets.BadgeView;

public class CenterMenuAdapter extends BaseAdapter {
    private Context context;
    private BadgeView badgeView;
    private SparseArray<CenterMenuItem> menuItems;
    /**
     * -1 matches no row because positions start at 0, so nothing is selected until
     * setHighlightPosition is called.
     */
    private int highlightPosition = -1;

    public CenterMenuAdapter(Context context, SparseArray<CenterMenuItem> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        // valueAt takes an index, not a key, e.g. keys 5 and 9 give positions 0 and 1.
        return menuItems.valueAt(position);
    }

    @Override
    public long getItemId(int position) {
        return menuItems.valueAt(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CenterMenuViewHolder holder = null;

        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            holder = new CenterMenuViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.view_center_menu_item, null);
            holder.iconView = (ImageView) convertView.findViewById(R.id.ivIco);
            holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
            holder.descriptionView = (TextView) convertView.findViewById(R.id.tvDescription);
            // 只有id为3的菜单项带徽标
            if (menuItems.valueAt(position).getId() == 3) {
                // The badge hangs on the name view; a later inflation for id 3 replaces the
                // reference held in badgeView.
                badgeView = new BadgeView(context, holder.nameView);
                badgeView.setBadgeMargin(0, 5);
            }
            convertView.setTag(holder);
        } else {
            holder = (CenterMenuViewHolder) convertView.getTag();
        }
        holder.iconView.setImageResource(menuItems.valueAt(position).getIcoResId());
        holder.nameView.setText(menuItems.valueAt(position).getName());
        holder.descriptionView.setText(menuItems.valueAt(position).getDescription());
        // Selection is set on every bind, so a recycled row drops its earlier highlight.
        convertView.setSelected(position == highlightPosition);

        return convertView;
    }

    /**
     * The row at this position shows in its selected state.
     */
    public void setHighlightPosition(int position) {
        // Only stores the position; rows reflect it when next bound, e.g. after
        // notifyDataSetChanged.
        highlightPosition = position;
    }

    /**
     * 更新徽标数字
     */
    public void updateBadge(int badgeCount) {
        // Does nothing until a badge has been created.
        if (badgeView != null) {
            // A count of 5 shows "5" and the badge; zero or a negative count resets the text to
            // "0" and hides it.
            if (badgeCount > 0) {
                badgeView.setText(badgeCount + "");
                badgeView.show();
            } else {
                badgeView.setText("0");
                badgeView.hide();
            }
        }
    }

    static class CenterMenuViewHolder {
        ImageView iconView;
        TextView nameView;
        TextView descriptionView;
    }
}
