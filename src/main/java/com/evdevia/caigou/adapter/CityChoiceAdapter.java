/*
 * Shows Region2 entries as bordered text rows carrying the region name. setRegions swaps the whole
 * list and refreshes the view. The holder and the region being bound are kept in fields, so they
 * only reflect the latest getView call.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Region2;

import java.util.List;

public class CityChoiceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared by all rows and overwritten on every getView, so it is only meaningful during one
     * call.
     */
    CityViewHolder holder;
    private Region2 currentRegion;

    private LayoutInflater inflater;
    private List<Region2> regions;

    public CityChoiceAdapter(Context context, List<Region2> regions) {
        this.context = context;
        this.regions = regions;
        // One inflater made from the context is reused for every row.
        inflater = LayoutInflater.from(context);
    }

    /**
     * 重置数据
     *
     * @param regions
     */
    public void setRegions(List<Region2> regions) {
        this.regions = regions;
        // Makes the attached list rebind its rows against the new list.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return regions.size();
    }

    @Override
    public Object getItem(int position) {
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new CityViewHolder();
            convertView = inflater.inflate(R.layout.view_tv_border_cornor, null);
            holder.textView = (TextView) convertView.findViewById(R.id.tv);

            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        // Stays in the field after the call, holding the last bound region, which need not be a
        // row on screen.
        currentRegion = regions.get(position);
        holder.textView.setText(currentRegion.getRegion_name());

        return convertView;
    }

    class CityViewHolder {
        TextView textView;
    }
}
