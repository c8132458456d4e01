/*
 * Turns menu items into rows with an icon and a label. Each item carries resource ids rather than
 * text or bitmaps, so the row resolves them from resources on each bind. The item id is the index,
 * so callers tell items apart by position.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.CenterMenuItem;

import java.util.List;

/**
 * Menu rows with the icon and name resources of each item. The item id is the position.
 */
public class MenuAdapter extends BaseAdapter {
    private Context context;
    private List<CenterMenuItem> menus;

    public MenuAdapter(Context context, List<CenterMenuItem> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuViewHolder holder;
        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            holder = new MenuViewHolder();
            // Inflated only when no recycled row is given. The holder caches both child views for
            // later binds.
            convertView = LayoutInflater.from(context).inflate(R.layout.view_menu_item, null);
            holder.iconView = (ImageView) convertView.findViewById(R.id.ivIco);
            holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (MenuViewHolder) convertView.getTag();
        }
        holder.iconView.setImageResource(menus.get(position).getIcoResId());
        // setText with an int looks the value up as a string resource, so getNameResId must return
        // a valid string id or the lookup fails.
        holder.nameView.setText(menus.get(position).getNameResId());
        return convertView;
    }

    static class MenuViewHolder {
        ImageView iconView;
        TextView nameView;
    }
}
