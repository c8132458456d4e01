/*
 * Feeds a list view with one row per CodeResult notice, showing its title, category name and time
 * added. Each row is inflated once and then reused. getView caches the row's three text views in a
 * NoticeViewHolder stored as the view tag, so later binds skip the lookups. The list is held by
 * reference, so a caller that changes it must call notifyDataSetChanged.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.CodeResult;

import java.util.List;

public class NoticeAdapter extends BaseAdapter {

    private Context context;
    private List<CodeResult> notices;

    public NoticeAdapter(Context context, List<CodeResult> notices) {
        this.context = context;
        this.notices = notices;
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public Object getItem(int i) {
        return notices.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The stable id is the notice's article id rather than its position.
        return notices.get(i).getArticle_id();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        NoticeViewHolder noticeViewHolder = null;

        // A null convertView means no recycled row is available, so a new row is inflated and its
        // views are looked up once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_notice_item, null);
            noticeViewHolder = new NoticeViewHolder();
            noticeViewHolder.titleView = (TextView) convertView.findViewById(R.id.tvTitle);
            noticeViewHolder.catNameView = (TextView) convertView.findViewById(R.id.tvCatName);
            noticeViewHolder.addTimeView = (TextView) convertView.findViewById(R.id.tvAddTime);
            convertView.setTag(noticeViewHolder);
        } else {
            // A recycled row carries the holder that was set when it was first inflated.
            noticeViewHolder = (NoticeViewHolder) convertView.getTag();
        }

        noticeViewHolder.titleView.setText(notices.get(i).getTitle());
        noticeViewHolder.catNameView.setText(notices.get(i).getCat_name());
        noticeViewHolder.addTimeView.setText(notices.get(i).getAdd_time());

        return convertView;
    }

    static class NoticeViewHolder {

        TextView titleView;
        TextView catNameView;
        TextView addTimeView;
    }
}
