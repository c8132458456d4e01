/*
 * Shows balance log entries as rows with an amount, a change time and a short description. The
 * amount is colored by whether the entry's type equals the income label. Rows are recycled by
 * keeping a holder of their three TextViews in each view's tag.
 */
package com.evdevia.caigou.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.BalanceItem;

import java.util.List;

public class BlanceAdapter extends BaseAdapter {
	/**
	 * Shared across calls and overwritten on each getView, so it refers only to the row currently
	 * being bound.
	 */
	BlanceViewHolder holder;
	private String incomeType="收入";
	private Context context;
	private List<BalanceItem> items;

	public BlanceAdapter(Context context, List<BalanceItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Log ids arrive as strings: "42" gives 42, while a non-numeric id makes Long.parseLong
		// throw NumberFormatException.
		return Long.parseLong(items.get(position).getLog_id());
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.view_blancedetail_item, null);
			holder=new BlanceViewHolder();
			holder.income = (TextView) convertView.findViewById(R.id.tvIncome);
			holder.date = (TextView) convertView.findViewById(R.id.tvDate);
			holder.remark = (TextView) convertView.findViewById(R.id.tvRemark);
			convertView.setTag(holder);
		} else {
			holder = (BlanceViewHolder)convertView.getTag();
			
		}
		holder.income.setText(items.get(position).getUser_money());
		// equals is called on the constant, so a null type takes the else branch and shows red
		// instead of throwing. Both branches set a color, so a recycled row never keeps the
		// previous one.
		if(incomeType.equals(items.get(position).getType())){
		    holder.income.setTextColor(context.getResources().getColor(R.color.v2_title_background));
		}else{
		    holder.income.setTextColor(context.getResources().getColor(R.color.red));
		}
		holder.date.setText(items.get(position).getChange_time());
		holder.remark.setText(items.get(position).getShort_change_desc());
		return convertView;
	}
	static class BlanceViewHolder {
		TextView income;
		TextView date;
		TextView remark;
	}


}
