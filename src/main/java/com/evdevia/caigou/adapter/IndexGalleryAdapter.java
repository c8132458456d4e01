/*
 * Binds goods to gallery cells that show a thumbnail and a name, reusing cells through a holder.
 * The thumbnail loads through the shared ImageLoader, which fills the ImageView on its own
 * schedule. The item id is goods_id, so a click handler can find the goods from the id alone.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Goods;

import java.util.List;

/**
 * Goods pictures with their names for the home page's horizontal strip. The item id is the
 * goods id.
 */
public class IndexGalleryAdapter extends BaseAdapter {
    private Context context;
    private List<Goods> goods;

    public IndexGalleryAdapter(Context context, List<Goods> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the goods, so two entries with the same goods_id share an id.
        return goods.get(position).getGoods_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GalleryViewHolder holder;
        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            holder = new GalleryViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_index_gallery_item, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.ivImg);
            holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (GalleryViewHolder) convertView.getTag();
        }
        // The display is requested again on every bind, so a recycled cell is pointed at this
        // goods' thumbnail rather than the one it showed before.
        ImageLoader.getInstance().displayImage(goods.get(position).getGoods_thumb(), holder.imageView);
        holder.nameView.setText(goods.get(position).getGoods_name());
        return convertView;
    }

    static class GalleryViewHolder {
        ImageView imageView;
        TextView nameView;
    }
}
