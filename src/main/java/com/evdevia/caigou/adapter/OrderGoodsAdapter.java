/*
 * Binds the goods lines of one order into list rows showing the image, name, unit price, quantity,
 * subtotal and specification of each OrderGoods2. Image loading goes to the shared Universal Image
 * Loader instance. Each row gets a fresh click listener that carries this adapter and the row
 * position.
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
import com.evdevia.caigou.model.OrderGoods2;
import com.evdevia.caigou.widgets.PriceTextView;

import java.util.List;

//订单详细适配器
public class OrderGoodsAdapter extends BaseAdapter {

    Context context;
    List<OrderGoods2> goods;

    public OrderGoodsAdapter(Context context, List<OrderGoods2> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int i) {
        return goods.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are goods ids, so two lines for the same goods share an id.
        return goods.get(i).getGoods_id();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // This holder is thrown away when a recycled row supplies its own from the tag.
        OrderGoodsViewHolder orderGoodsViewHolder = new OrderGoodsViewHolder();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.view_order_goods_item, null);
            orderGoodsViewHolder.imageView = (ImageView) convertView.findViewById(R.id.order_imageview_goods_item_image);
            orderGoodsViewHolder.nameView = (TextView) convertView.findViewById(R.id.order_textview_goods_item_name);
            orderGoodsViewHolder.priceView = (PriceTextView) convertView.findViewById(R.id.order_textview_goods_item_price);
            orderGoodsViewHolder.quantityView = (TextView) convertView.findViewById(R.id.order_textview_goods_item_quantity);
            orderGoodsViewHolder.subtotalView = (PriceTextView) convertView.findViewById(R.id.order_textview_goods_item_subtotal);
            orderGoodsViewHolder.specView = (TextView) convertView.findViewById(R.id.tvSpec);
            convertView.setTag(orderGoodsViewHolder);
        } else {
            orderGoodsViewHolder = (OrderGoodsViewHolder) convertView.getTag();
        }

        // This runs on every bind, so a reused row's image is replaced by the one for position i.
        ImageLoader.getInstance().displayImage(goods.get(i).getGoods_image(), orderGoodsViewHolder.imageView);
        orderGoodsViewHolder.nameView.setText(goods.get(i).getGoods_name());
        orderGoodsViewHolder.priceView.setText(goods.get(i).getPrice());
        // The int quantity goes through String.valueOf because setText(int) would read it as a
        // string resource id.
        orderGoodsViewHolder.quantityView.setText(String.valueOf(goods.get((i)).getQuantity()));
        orderGoodsViewHolder.subtotalView.setText(goods.get(i).getSubtotal());
        orderGoodsViewHolder.specView.setText(goods.get(i).getSpecification());

        // A new listener on each bind keeps the captured position current after the row is
        // recycled for another item.
        convertView.setOnClickListener(new OrderGoodsClickListener(this, i));

        return convertView;
    }

    /**
     * Caches the six child views that are found once per inflated row.
     */
    static class OrderGoodsViewHolder {

        ImageView imageView;
        TextView nameView;
        PriceTextView priceView;
        TextView quantityView;
        PriceTextView subtotalView;
        TextView specView;
    }
}
