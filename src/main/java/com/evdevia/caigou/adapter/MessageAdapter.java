/*
 * Binds messages to rows with a title, content and time, reusing rows through a holder. Row ids
 * come from msg_id, so a click or long-press callback receives the message id as its id argument.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Message3;

import java.util.List;

/**
 * 消息列表。The item id is the message id, which the long-press delete passes on.
 */
public class MessageAdapter extends BaseAdapter {
    private Context context;
    private List<Message3> messages;

    public MessageAdapter(Context context, List<Message3> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is whatever msg_id holds; the row index plays no part.
        return messages.get(position).getMsg_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageViewHolder holder;
        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            holder = new MessageViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.view_message_item, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.contentView = (TextView) convertView.findViewById(R.id.tvContent);
            holder.timeView = (TextView) convertView.findViewById(R.id.tvTime);
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }
        // Each bind sets all three texts, so nothing stays from the message a recycled row showed
        // before.
        holder.titleView.setText(messages.get(position).getMsg_title());
        holder.contentView.setText(messages.get(position).getMsg_content());
        holder.timeView.setText(messages.get(position).getMsg_time());
        return convertView;
    }

    static class MessageViewHolder {
        TextView titleView;
        TextView contentView;
        TextView timeView;
    }
}
