/*
 * Lists favorite stores as rows with a logo, a store name and an owner line, filled from the Store
 * at each position. A recycled view is reused when one is given. Child views are looked up only
 * when a row is inflated and are kept in the tag's holder.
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
import com.evdevia.caigou.model.Store;

import java.util.List;

public class FavoriteStoreAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; getCount, getItem and getItemId index it directly, so a position outside
     * it throws.
     */
    private List<Store> stores;

    public FavoriteStoreAdapter(Context context, List<Store> stores) {
        this.context = context;
        this.stores = stores;
    }


    @Override
    public int getCount() {
        return stores.size();
    }

    @Override
    public Object getItem(int position) {
        return stores.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the store ids.
        return stores.get(position).getStore_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is made on each call but is replaced by the tagged one for a recycled row.
        FavoriteStoreViewHolder holder = new FavoriteStoreViewHolder();
        LayoutInflater inflater = LayoutInflater.from(context);

        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            // With a null parent the item layout's root layout_ attributes are not applied.
            convertView = inflater.inflate(R.layout.view_favorite_store_item, null);
            holder.logoView = (ImageView) convertView.findViewById(R.id.favorite_store_item_imageview_image);
            holder.nameView = (TextView) convertView.findViewById(R.id.favorite_store_item_textview_name);
            holder.ownerView = (TextView) convertView.findViewById(R.id.favorite_store_item_textview_owner);
            //将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
            convertView.setTag(holder);
        } else {
            holder = (FavoriteStoreViewHolder) convertView.getTag();
        }

        // The logo loads asynchronously from the store's logo address. The texts below are set on
        // every bind, so a recycled row shows the current store.
        ImageLoader.getInstance().displayImage(stores.get(position).getStore_logo(), holder.logoView);
        holder.nameView.setText(stores.get(position).getStore_name());
        // The owner line is a fixed label followed directly by the owner name.
        holder.ownerView.setText("店主:" + stores.get(position).getOwner_name());

        return convertView;
    }

    static class FavoriteStoreViewHolder {
        ImageView logoView;
        TextView nameView;
        TextView ownerView;
    }
}
