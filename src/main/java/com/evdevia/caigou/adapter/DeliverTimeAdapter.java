package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.DeliverDay;

import java.util.List;

/**
 * Expandable list adapter for picking a delivery slot: each group is a DeliverDay showing its day
 * text, and its children are that day's time strings. Both row types reuse convertView and keep
 * their TextView in a holder stored as the view's tag.
 */
public class DeliverTimeAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<DeliverDay> deliverDays;

    public DeliverTimeAdapter(Context context, List<DeliverDay> deliverDays) {
        this.context = context;
        this.deliverDays = deliverDays;
    }

    @Override
    public int getGroupCount() {
        return deliverDays.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return deliverDays.get(groupPosition).getTimes().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the day text rather than the DeliverDay object, so callers of getGroup get
        // whatever getDay returns.
        return deliverDays.get(groupPosition).getDay();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return deliverDays.get(groupPosition).getTimes().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are only positions, so the first time of every day has child id 0, and an id follows
        // the position, not the content.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A fresh holder is made on each call but is swapped for the tagged one when convertView
        // is recycled; the cast needs recycled views to come from this group layout.
        DayHolder holder = new DayHolder();
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.view_deliver_time_group_item, null);
            holder.dayView = (TextView)convertView.findViewById(R.id.tvDay);
            convertView.setTag(holder);
        }else{
            holder = (DayHolder)convertView.getTag();
        }
        holder.dayView.setText(deliverDays.get(groupPosition).getDay());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Same reuse pattern as the group row; a recycled child view must carry a TimeHolder tag.
        TimeHolder holder = new TimeHolder();
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.view_deliver_time_child_item, null);
            holder.timeView = (TextView)convertView.findViewById(R.id.tvTime);
            convertView.setTag(holder);
        }else{
            holder = (TimeHolder)convertView.getTag();
        }
        // The time string is read again from the list, not from getChild, and is shown as-is.
        holder.timeView.setText(deliverDays.get(groupPosition).getTimes().get(childPosition));
        return convertView;
    }

    static class DayHolder{
        TextView dayView;
    }

    static class TimeHolder{
        TextView timeView;
    }

}
