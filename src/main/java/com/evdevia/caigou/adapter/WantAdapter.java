/*
 * Lists DemandForm entries. Each row shows the goods name, postscript, reply count and add time,
 * and three of these are prefixed with text from string resources. Rows are identified by want id,
 * and recycled views reuse their tagged holder.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.DemandForm;

import java.util.List;

public class WantAdapter extends BaseAdapter {
    private Context context;
    private List<DemandForm> wants;
    
    public WantAdapter(Context context, List<DemandForm> wants) {
    	this.context = context;
    	this.wants = wants;
    }
    
	@Override
	public int getCount() {
		return wants.size();
	}

	@Override
	public Object getItem(int index) {
		return wants.get(index);
	}

	@Override
	public long getItemId(int index) {
		// Uses the want id, so a row's id follows its form rather than its position.
		return wants.get(index).getWant_id();
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		WantViewHolder holder;
		
		// A holder is created only for new rows; recycled rows fetch theirs from the tag. All four
		// texts are rewritten below either way.
		if(view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.view_want_item,null);
			holder = new WantViewHolder();
			holder.goodsName = (TextView) view.findViewById(R.id.tvGoodsName);
			holder.postscript = (TextView) view.findViewById(R.id.tvPostscript);
			holder.replyNum = (TextView) view.findViewById(R.id.tvReplyNum);
			holder.addTime = (TextView) view.findViewById(R.id.tvAddTime);
			view.setTag(holder);
		} else {
			holder = (WantViewHolder) view.getTag();
		}
		
		// Each prefix is joined directly to its value with no separator, so a reply count of 3
		// reads as the want_add_replay text followed by "3".
		holder.goodsName.setText(context.getString(R.string.want_add_name) + wants.get(i).getGoods_name());
		holder.postscript.setText(wants.get(i).getPostscript());
		holder.replyNum.setText(context.getString(R.string.want_add_replay) + wants.get(i).getReply_num());
		holder.addTime.setText(context.getString(R.string.want_add_post) + wants.get(i).getAdd_time());
		
		return view;
	}
	
	static class WantViewHolder {
		TextView goodsName;
		TextView postscript;
		TextView replyNum;
		TextView addTime;
	}
}
