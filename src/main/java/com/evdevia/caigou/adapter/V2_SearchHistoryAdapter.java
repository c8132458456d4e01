/*
 * Lists search keywords, one per row, each with an icon and text. The last entry in the list is
 * styled apart from the rest, with the remove icon and red text. Every other row gets the history
 * icon and black text.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevia.caigou.R;

import java.util.List;

public class V2_SearchHistoryAdapter extends BaseAdapter {

	private Context context;
	private List<String> keywords;
	
	public V2_SearchHistoryAdapter(Context context,List<String> keywords){
		this.context=context;
		this.keywords=keywords;
	}
	@Override
	public int getCount() {
		return keywords.size();
	}

	@Override
	public Object getItem(int position) {
		return keywords.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		KeywordHolder holder=new KeywordHolder();
		LayoutInflater mInflater=LayoutInflater.from(context);
		
		if(convertView==null){
			convertView=mInflater.inflate(R.layout.v2_view_search_history_item,null);
			holder.iconImage=(ImageView)convertView.findViewById(R.id.ivImage);
			holder.keywordText=(TextView)convertView.findViewById(R.id.tvKeyword);
			convertView.setTag(holder);
		}else{
			holder=(KeywordHolder)convertView.getTag();
		}
		
		holder.keywordText.setText(keywords.get(position));
		// The styling depends on position, not on the text: with four keywords, only position 3
		// gets the remove styling. Both branches set the icon and the color, so a recycled row
		// drops its previous styling.
		if(position==keywords.size()-1){
			holder.iconImage.setImageResource(R.drawable.ic_remove_normal);
			holder.keywordText.setTextColor(Color.RED);
		}else{
			holder.iconImage.setImageResource(R.drawable.ic_history_normal);
			holder.keywordText.setTextColor(Color.BLACK);
		}
		return convertView;
	}
	
	static class KeywordHolder{
		ImageView iconImage;
		TextView keywordText;
	}

}
