/*
 * Shows pickup points, one row each with name, phone and address. Each row's three text views are
 * cached in a PickPlaceViewHolder on the view tag, so recycled rows are rebound without new
 * lookups.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.PickupPoint;

import java.util.List;

public class PickPlaceAdapter extends BaseAdapter {

    private Context context;
    private List<PickupPoint> places;

    public PickPlaceAdapter(Context context, List<PickupPoint> places) {
        this.context = context;
        this.places = places;
    }

    @Override
    public int getCount() {
        return places.size();
    }

    @Override
    public Object getItem(int i) {
        return places.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, not pickup point ids.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // This fresh holder is filled only when a new row is inflated; otherwise the holder from
        // the tag replaces it.
        PickPlaceViewHolder ppvh = new PickPlaceViewHolder();
        LayoutInflater inflater = LayoutInflater.from(context);

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.view_pick_place_item, null);
            ppvh.nameView = (TextView) convertView.findViewById(R.id.tvZtdName);
            ppvh.telView = (TextView) convertView.findViewById(R.id.tvZtdTel);
            ppvh.addressView = (TextView) convertView.findViewById(R.id.tvZtdAddress);
            convertView.setTag(ppvh);

        } else {

            ppvh = (PickPlaceViewHolder) convertView.getTag();
        }

        // All three fields are set each time, so nothing from a row's earlier place remains.
        ppvh.nameView.setText(places.get(i).getZtd_name());
        ppvh.telView.setText(places.get(i).getZtd_tel());
        ppvh.addressView.setText(places.get(i).getZtd_address());

        return convertView;
    }

    /**
     * Holds the views for one row, set once per inflation.
     */
    static class PickPlaceViewHolder {

        TextView nameView;
        TextView telView;
        TextView addressView;
    }
}
