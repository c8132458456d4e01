/*
 * Backs a region picker list with one text row per Region, showing its name. The list and context
 * are kept by reference. Each row's single text view is cached in a holder on the view tag.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Region;

import java.util.List;

public class RegionSelectionAdapter extends BaseAdapter {

    private Context context;
    private List<Region> regions;

    public RegionSelectionAdapter(Context context, List<Region> regions) {
        this.context = context;
        this.regions = regions;
    }

    @Override
    public int getCount() {
        return regions.size();
    }

    @Override
    public Object getItem(int i) {
        return regions.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The region id is the item id, so an item click handler can read it from the id argument
        // without fetching the item.
        return regions.get(i).getRegion_id();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        RegionViewHolder regionViewHolder = new RegionViewHolder();
        LayoutInflater inflater = LayoutInflater.from(context);

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.view_region_selection_item, null);
            regionViewHolder.nameView = (TextView) convertView.findViewById(R.id.tvRegionName);

            convertView.setTag(regionViewHolder);
        } else {
            // Reuses the holder attached when the row was first inflated.
            regionViewHolder = (RegionViewHolder) convertView.getTag();
        }

        regionViewHolder.nameView.setText(regions.get(i).getRegion_name());

        return convertView;
    }

    static class RegionViewHolder {

        TextView nameView;
    }
}
