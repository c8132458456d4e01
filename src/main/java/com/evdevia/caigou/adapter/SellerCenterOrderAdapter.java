/*
 * Shows a seller's orders, one row per OrderItem with buyer, total, status, order number and time,
 * plus a nested list of that order's goods. The header fields are formatted with fixed Chinese
 * labels. The goods part is rebuilt on every bind by placing a new ListView, backed by a
 * BuyerOrderGoodsAdapter, into the row's container.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.OrderItem;

import java.util.List;

//卖家订单适配器
public class SellerCenterOrderAdapter extends BaseAdapter {

    private Context context;
    private List<OrderItem> orders;

    public SellerCenterOrderAdapter(Context context, List<OrderItem> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int i) {
        return orders.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are order ids, so an id stays with its order when the list changes.
        return orders.get(i).getOrder_id();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // Overwritten by the tag's holder whenever a recycled row comes in.
        SellerOrderViewHolder sellerOrderViewHolder = new SellerOrderViewHolder();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.view_seller_center_order_store_item, null);
            sellerOrderViewHolder.buyerNameView = (TextView) convertView.findViewById(R.id.seller_center_order_store_textview_user_name);
            sellerOrderViewHolder.sumView = (TextView) convertView.findViewById(R.id.seller_center_order_textview_sum);
            sellerOrderViewHolder.statusView = (TextView) convertView.findViewById(R.id.seller_center_order_store_textview_order_status);
            sellerOrderViewHolder.goodsContainer = (LinearLayout) convertView.findViewById(R.id.seller_center_order_store_linearlayout_content);
            sellerOrderViewHolder.orderSnView = (TextView) convertView.findViewById(R.id.seller_center_order_store_textview_order_sn);
            sellerOrderViewHolder.addTimeView = (TextView) convertView.findViewById(R.id.seller_center_order_store_textview_add_time);
            convertView.setTag(sellerOrderViewHolder);

        } else {
            sellerOrderViewHolder = (SellerOrderViewHolder) convertView.getTag();
        }

        // Each label is added by String.format: buyer name "x" gives "买家:x", and amount "99" gives
        // "订单总价:￥99".
        sellerOrderViewHolder.buyerNameView.setText(String.format("买家:%s", orders.get(i).getBuyer_name()));
        sellerOrderViewHolder.sumView.setText(String.format("订单总价:￥%s", orders.get(i).getOrder_amount()));
        // The status text is taken as given from getOrderStatus, with no label.
        sellerOrderViewHolder.statusView.setText(orders.get(i).getOrderStatus());
        sellerOrderViewHolder.orderSnView.setText(String.format("订单号:%s", orders.get(i).getOrder_sn()));
        sellerOrderViewHolder.addTimeView.setText(String.format("下单时间:%s", orders.get(i).getOrder_time()));

        // a recycled row still holds the goods list of its previous order
        sellerOrderViewHolder.goodsContainer.removeAllViews();

        // With no goods list the container stays empty, since it was just cleared.
        if (orders.get(i).getOrder_goods() != null) {

            BuyerOrderGoodsAdapter buyerOrderGoodsAdapter =
                    new BuyerOrderGoodsAdapter(context, orders.get(i).getOrder_goods());
            // A new ListView and adapter are built on every bind, so each display of a row creates
            // fresh objects for its goods.
            ListView goodsListView = new ListView(context);
            goodsListView.setDivider(context.getResources().getDrawable(R.drawable.grid_horizontal_unselected));
            goodsListView.setAdapter(buyerOrderGoodsAdapter);
            sellerOrderViewHolder.goodsContainer.addView(goodsListView);
        }

        return convertView;
    }

    /**
     * Caches the five text views and the goods container that are found once per inflated row.
     */
    static class SellerOrderViewHolder {

        TextView buyerNameView;
        TextView sumView;
        TextView statusView;
        TextView orderSnView;
        TextView addTimeView;
        LinearLayout goodsContainer;
    }
}
