/*
 * Adapts a list of Address records to list rows built from view_address_item, each showing
 * consignee, mobile, region name and street address. The list is kept by reference, not copied, so
 * the caller owns it and must call notifyDataSetChanged after changing it. A row's four TextViews
 * are looked up once and kept in a holder stored as the view's tag. That holder is reused when the
 * widget hands back a recycled row.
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
import com.evdevia.caigou.model.Address;

import java.util.List;

public class AddressAdapter extends BaseAdapter{
    private Context context;
	private List<Address> addresses;
	public AddressAdapter(Context context,List<Address> addresses){
	      this.context=context;
	      this.addresses=addresses;
	}
	@Override
	public int getCount() {
		return addresses.size();
	}

	@Override
	public Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the address's own id, so it names the record rather than its place in the
		// list.
		return addresses.get(position).getAddress_id();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	   AddressViewHolder viewHolder;
       // A recycled convertView already carries its holder in its tag, set when it was first
       // inflated.
       if(null==convertView){
    	   viewHolder =new AddressViewHolder();
    	   convertView=LayoutInflater.from(context).inflate(R.layout.view_address_item, null);
    	   viewHolder.name= (TextView) convertView.findViewById(R.id.tvName);
    	   viewHolder.phone=(TextView) convertView.findViewById(R.id.tvPhone);
    	   viewHolder.region=(TextView) convertView.findViewById(R.id.tvRegion);
    	   viewHolder.address=(TextView) convertView.findViewById(R.id.tvAddress);
    	   convertView.setTag(viewHolder);
       }else{
    	   viewHolder =(AddressViewHolder) convertView.getTag();
       }
       viewHolder.name.setText(addresses.get(position).getConsignee());
       viewHolder.phone.setText(addresses.get(position).getMobile());
       viewHolder.region.setText(addresses.get(position).getRegion_name());
       viewHolder.address.setText(addresses.get(position).getAddress());
		return convertView;
	}
	   
   static class AddressViewHolder{
	 TextView name;
	 TextView phone;
	 TextView region;
	 TextView address;
  }
}
