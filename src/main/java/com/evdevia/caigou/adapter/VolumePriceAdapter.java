/*
 * Lists tiered prices. Each row shows a VolumePrice's formatted price next to its minimum
 * quantity, written as "≥n件". Rows are identified by position, and recycled views reuse their
 * tagged holder.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.VolumePrice;

import java.util.List;

public class VolumePriceAdapter extends BaseAdapter {
    private Context context;
    private List<VolumePrice> prices;

    public VolumePriceAdapter(Context context, List<VolumePrice> prices) {
        this.context = context;
        this.prices = prices;
    }

    @Override
    public int getCount() {
        return prices.size();
    }

    @Override
    public Object getItem(int i) {
        return prices.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself is the id, so a row's id changes whenever the list order changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        VolumePriceViewHolder holder = new VolumePriceViewHolder();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Both text views are found once on inflate. Every bind overwrites both texts, so a
        // recycled row shows only the current price tier.
        if (view == null) {
            view = inflater.inflate(R.layout.view_volume_price_item, null);
            holder.price = (TextView) view.findViewById(R.id.tvPrice);
            holder.number = (TextView) view.findViewById(R.id.tvNumber);
            view.setTag(holder);
        } else {
            holder = (VolumePriceViewHolder) view.getTag();
        }

        holder.price.setText(prices.get(i).getFormat_price());
        // The number goes through %s, so a value of 10 shows as "≥10件".
        holder.number.setText(String.format("≥%s件", prices.get(i).getNumber()));

        return view;
    }

    static class VolumePriceViewHolder {
        TextView price;
        TextView number;
    }
}
