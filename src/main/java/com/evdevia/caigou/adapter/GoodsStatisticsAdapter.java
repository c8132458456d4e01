/*
 * Binds sales statistics to rows of three text fields, reusing rows through a holder so each view
 * is looked up once per inflated row. The row id is just the index.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Product;

import java.util.List;

//商品统计适配器
public class GoodsStatisticsAdapter extends BaseAdapter {

    /**
     * One row per goods, showing goods name, quantity sold and sales amount.
     */
    private Context context;
    /**
     * Held by reference, and getCount and getView read it live, so the caller must call
     * notifyDataSetChanged after changing it.
     */
    private List<Product> items;

    public GoodsStatisticsAdapter(Context context, List<Product> items) {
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
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        GoodsStatisticsViewHolder holder;
        // A new row is inflated only when the list offers no recycled view. The holder then rides
        // in the view's tag.
        if (convertView == null) {
            holder = new GoodsStatisticsViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.view_goods_statistics, null);
            holder.goodsNameView = (TextView) convertView.findViewById(R.id.tvGoodsName);
            holder.quantityView = (TextView) convertView.findViewById(R.id.tvQuantity);
            holder.amountView = (TextView) convertView.findViewById(R.id.tvAmount);
            convertView.setTag(holder);
        } else {
            holder = (GoodsStatisticsViewHolder) convertView.getTag();
        }

        // All three fields are written on every bind, so no value survives from a recycled row.
        holder.goodsNameView.setText(items.get(i).getGoods_name());
        holder.quantityView.setText(items.get(i).getQuantity());
        holder.amountView.setText(items.get(i).getAmount());

        return convertView;
    }

    static class GoodsStatisticsViewHolder {
        TextView goodsNameView;
        TextView quantityView;
        TextView amountView;
    }
}
