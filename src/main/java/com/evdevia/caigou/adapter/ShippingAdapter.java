/*
 * Binds a list of ShippingMethod entries to list rows, one row per entry, each showing the
 * method's name, first price and description. The three text views are looked up once, when a row
 * is inflated. They are kept in a ViewHolder stored as the row's tag, so a recycled row skips the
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
import com.evdevia.caigou.model.ShippingMethod;

import java.util.List;

public class ShippingAdapter extends BaseAdapter {

	private Context context=null;
	/**
	 * Backing list, stored by reference from the constructor. getCount, getItem, getItemId and
	 * getView all index into it, so it must not be null.
	 */
	private List<ShippingMethod> shippings=null;
	public ShippingAdapter(Context context,List<ShippingMethod> shippings){
		this.context=context;
		this.shippings=shippings;
	}
	@Override
	public int getCount() {
		return this.shippings.size();
	}

	@Override
	public Object getItem(int position) {
		return this.shippings.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the shipping id rather than the position, so the id stays with the method
		// if the list is reordered.
		return this.shippings.get(position).getShipping_id();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		LayoutInflater mInflater = LayoutInflater.from(context);   
		if(convertView==null){
			convertView = mInflater.inflate(R.layout.view_shipping_item, null);

			holder.nameText = (TextView)convertView.findViewById(R.id.shipping_textview_shipping_name);
			holder.priceText=(TextView)convertView.findViewById(R.id.shipping_textview_shipping_price);
			holder.descText=(TextView)convertView.findViewById(R.id.shipping_textview_shipping_desc);
			convertView.setTag(holder);		
		}else{
			holder=(ViewHolder)convertView.getTag();
		}

		holder.nameText.setText(this.shippings.get(position).getShipping_name());
		// The price gets a yuan sign in front and a trailing space after it, so a first price of
		// 12 shows as "￥12 ".
		holder.priceText.setText(String.format("￥%s ",this.shippings.get(position).getFirst_price()));
		holder.descText.setText(this.shippings.get(position).getShipping_desc());		
		return convertView;
	}
	static class ViewHolder {
		TextView nameText;
		TextView priceText;
		TextView descText;
	}
}
