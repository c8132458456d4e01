/*
 * Lists favorite goods as rows with an image, a name and a price, filled from the Goods at each
 * position. A recycled view is reused when one is given. Child views are looked up only when a row
 * is inflated and are kept in the tag's holder.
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

public class FavoriteGoodsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; getCount, getItem and getItemId index it directly, so a position outside
     * it throws.
     */
    private List<Goods> goods;

    public FavoriteGoodsAdapter(Context context, List<Goods> goods) {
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
        // Row ids are the goods ids.
        return goods.get(position).getGoods_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is made on each call but is replaced by the tagged one for a recycled row.
        FavoriteGoodsViewHolder holder = new FavoriteGoodsViewHolder();
        LayoutInflater inflater = LayoutInflater.from(context);

        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            // With a null parent the item layout's root layout_ attributes are not applied.
            convertView = inflater.inflate(R.layout.view_favorite_goods_item, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.favorite_goods_item_imageview_image);
            holder.nameView = (TextView) convertView.findViewById(R.id.favorite_goods_item_textview_name);
            holder.priceView = (TextView) convertView.findViewById(R.id.favorite_goods_item_textview_price);
            //将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
            convertView.setTag(holder);
        } else {
            holder = (FavoriteGoodsViewHolder) convertView.getTag();
        }

        // The image loads asynchronously from the goods' default image address. Name and price are
        // set on every bind, so a recycled row shows the current goods.
        ImageLoader.getInstance().displayImage(goods.get(position).getDefault_image(), holder.imageView);
        holder.nameView.setText(goods.get(position).getGoods_name());
        // Price text is the ￥ sign followed by the price as concatenation prints it, e.g. 8 shows
        // as ￥8.
        holder.priceView.setText("￥" + goods.get(position).getPrice());

        return convertView;
    }

    static class FavoriteGoodsViewHolder {
        ImageView imageView;
        TextView nameView;
        TextView priceView;
    }
}
