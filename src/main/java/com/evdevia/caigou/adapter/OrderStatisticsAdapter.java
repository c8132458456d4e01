/*
 * Lists Order2 statistics rows with goods name, quantity, order number and price. Rows follow the
 * holder pattern: the four text views are found once at inflation and cached in the view tag for
 * reuse.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Order2;

import java.util.List;

//订单统计适配器
public class OrderStatisticsAdapter extends BaseAdapter {

    private Context context;
    private List<Order2> items;

    public OrderStatisticsAdapter(Context context, List<Order2> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // No model id is used; the id is the position, so it changes when the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // Replaced by the tag's holder whenever a recycled row is passed in.
        OrderStatisticsViewHolder orderStatisticsViewHolder = new OrderStatisticsViewHolder();

        // On first use the row is inflated from view_order_statistics without a parent, and its
        // views are then looked up and stored.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_order_statistics, null);
            orderStatisticsViewHolder.goodsNameView = (TextView) convertView.findViewById(R.id.tvGoodsName);
            orderStatisticsViewHolder.quantityView = (TextView) convertView.findViewById(R.id.tvQuantity);
            orderStatisticsViewHolder.orderSnView = (TextView) convertView.findViewById(R.id.tvOrderSn);
            orderStatisticsViewHolder.priceView = (TextView) convertView.findViewById(R.id.tvPrice);
            convertView.setTag(orderStatisticsViewHolder);
        } else {
            orderStatisticsViewHolder = (OrderStatisticsViewHolder) convertView.getTag();
        }

        // Every field is rebound on each call, so a recycled row shows only the data for position
        // i.
        orderStatisticsViewHolder.goodsNameView.setText(items.get(i).getGoods_name());
        orderStatisticsViewHolder.quantityView.setText(items.get(i).getQuantity());
        orderStatisticsViewHolder.orderSnView.setText(items.get(i).getOrder_sn());
        orderStatisticsViewHolder.priceView.setText(items.get(i).getPrice());

        return convertView;
    }

    static class OrderStatisticsViewHolder {

        TextView goodsNameView;
        TextView quantityView;
        TextView orderSnView;
        TextView priceView;
    }
}
