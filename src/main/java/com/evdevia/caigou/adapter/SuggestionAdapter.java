/*
 * Lists Message2 entries as rows with a title, content, reply count and post time. A MessageHolder
 * is created only when a row is inflated and is then reused from the view's tag. The reply count
 * and the time are each prefixed with a label read from string resources.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Message2;

import java.util.List;

public class SuggestionAdapter extends BaseAdapter {
	
	private Context context=null;
	private List<Message2> messages=null;
	public SuggestionAdapter(Context context,List<Message2> messages){
		this.context=context;
		this.messages=messages;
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
		// The row id is the message id, not the position.
		return messages.get(position).getMsg_id();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageHolder holder=null;
		
		if(convertView==null){
			holder=new MessageHolder();
			LayoutInflater inflater=LayoutInflater.from(context);
			convertView=inflater.inflate(R.layout.view_suggestion_item, null);
			
			holder.titleText=(TextView)convertView.findViewById(R.id.tvMsgTitle);
			holder.contentText=(TextView)convertView.findViewById(R.id.tvMsgContent);
			holder.replyNumText=(TextView)convertView.findViewById(R.id.tvReplyNum);
			holder.timeText=(TextView)convertView.findViewById(R.id.tvAddTime);
					
			convertView.setTag(holder);
			
		}else{
			holder=(MessageHolder)convertView.getTag();
		}
		
		holder.titleText.setText(messages.get(position).getMsg_title());
		holder.contentText.setText(messages.get(position).getMsg_content());
		// The label from want_add_replay is followed directly by the count, with no separator
		// added here. A count of 3 shows as that label text with "3" appended.
		holder.replyNumText.setText(new StringBuilder(context.getString(R.string.want_add_replay)).append(messages.get(position).getReply_num()).toString());
		// Built the same way: the want_add_post label is followed directly by the message time
		// string.
		holder.timeText.setText(new StringBuilder(context.getString(R.string.want_add_post)).append(messages.get(position).getMsg_time()).toString());
		
		return convertView;
	}
	
	static class MessageHolder{
		TextView titleText;
		TextView contentText;
		TextView replyNumText;
		TextView timeText;		
	}
}
