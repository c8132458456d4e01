/*
 * Lists WantReply entries as rows of content, admin name and time added. Rows are inflated once
 * from view_reply_item and their views are cached in a ReplyViewHolder on the tag, so scrolling
 * only rebinds text.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.WantReply;

import java.util.List;

public class ReplyAdapter extends BaseAdapter {

    private Context context;
    private List<WantReply> replies;

    public ReplyAdapter(Context context, List<WantReply> replies) {
        this.context = context;
        this.replies = replies;
    }

    @Override
    public int getCount() {
        return replies.size();
    }

    @Override
    public Object getItem(int i) {
        return replies.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the reply's want id, so replies that share one want id also share an item id.
        return replies.get(i).getWant_id();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // Stays null until one of the branches below assigns it; each path sets it before it is
        // used.
        ReplyViewHolder replyViewHolder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_reply_item, null);
            replyViewHolder = new ReplyViewHolder();
            replyViewHolder.contentView = (TextView) convertView.findViewById(R.id.tvContent);
            replyViewHolder.adminNameView = (TextView) convertView.findViewById(R.id.tvAdminName);
            replyViewHolder.addTimeView = (TextView) convertView.findViewById(R.id.tvAddTime);
            convertView.setTag(replyViewHolder);
        } else {
            replyViewHolder = (ReplyViewHolder) convertView.getTag();
        }

        // Text is set on every bind, replacing whatever a recycled row last showed.
        replyViewHolder.contentView.setText(replies.get(i).getContent());
        replyViewHolder.adminNameView.setText(replies.get(i).getAdmin_name());
        replyViewHolder.addTimeView.setText(replies.get(i).getAdd_time());

        return convertView;
    }

    static class ReplyViewHolder {

        TextView contentView;
        TextView adminNameView;
        TextView addTimeView;
    }
}
