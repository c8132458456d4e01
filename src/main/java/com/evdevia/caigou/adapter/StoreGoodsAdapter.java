/*
 * Shows rows of goods with an image, a name and a price, and reports taps on a row's buy icon to
 * an optional GoodsActionListener, which is declared below. Rows are recycled through a
 * GoodsViewHolder kept in the view's tag. The buy button carries its current position in its own
 * tag, and the click handler reads it at tap time to pick the item from the live goods list.
 * Images load through the shared ImageLoader instance.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Goods;

import java.util.List;

public class StoreGoodsAdapter extends BaseAdapter {

    private Context context = null;
    List<Goods> goods = null;
    /**
     * Optional, and checked for null on each tap, so it can be set or replaced after rows are
     * already bound. With no listener a tap does nothing.
     */
    GoodsActionListener listener=null;

    public StoreGoodsAdapter(Context context, List<Goods> goods) {
        this.context = context;
        this.goods = goods;
    }

    public void setListener(GoodsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.goods.size();
    }

    @Override
    public Object getItem(int position) {
        return this.goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the goods id rather than the position.
        return this.goods.get(position).getGoods_id();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder = new GoodsViewHolder();
        LayoutInflater mInflater = LayoutInflater.from(context);
        // The buy click listener is attached only here, when the row is first inflated. It reads
        // the position from the button's tag, which every bind sets.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.activity_store_goods_item, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.store_goods_item_image);
            holder.nameText = (TextView) convertView.findViewById(R.id.store_goods_item_name);
            holder.priceText = (TextView) convertView.findViewById(R.id.store_goods_item_price);
            holder.buyButton = (ImageView) convertView.findViewById(R.id.store_goods_item_buy);

            // Captured so the listener receives the tapped button view itself along with the goods
            // item.
            final ImageView buyButton=holder.buyButton;
            // 绑定购买事件
            holder.buyButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBuyClick(buyButton,goods.get((Integer) v.getTag()));
                    }
                }
            });

            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }
        // A row first inflated for position 0 and later recycled for position 7 gets tag 7 here,
        // so a tap on it then reports goods.get(7).
        holder.buyButton.setTag(position);
        // Runs on every bind, so a recycled row's image view is pointed at this item's default
        // image instead of keeping the previous one.
        ImageLoader.getInstance().displayImage(this.goods.get(position).getDefault_image(), holder.imageView);

        holder.nameText.setText(this.goods.get(position).getGoods_name());
        holder.priceText.setText("￥" + this.goods.get(position).getPrice());

        return convertView;
    }

    static class GoodsViewHolder {
        ImageView imageView;
        ImageView buyButton;
        TextView nameText;
        TextView priceText;
    }

    /**
     * Callback for the buy icon. button is the tapped ImageView and goods is the item at that
     * row's position when it was tapped.
     */
    public interface GoodsActionListener {
        void onBuyClick(ImageView button, Goods goods);
    }
}
