/*
 * Binds suppliers to rows with a logo and a name. The inflater is fetched once in the constructor
 * instead of on each row, and the item id is the supplier's user_id.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Supplier;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 供应商列表: logo 和名称
 */
public class SupplierAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<Supplier> suppliers;

	public SupplierAdapter(Context context, List<Supplier> suppliers) {
		this.suppliers = suppliers;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return suppliers.size();
	}

	@Override
	public Object getItem(int position) {
		return suppliers.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses user_id, so a click callback's id argument is the supplier's user id.
		return suppliers.get(position).getUser_id();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.view_group_item, null);
			holder.logoView = (ImageView) convertView.findViewById(R.id.ivLogo);
			holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Read once into a local, so the two setters below use the same entry.
		Supplier supplier = suppliers.get(position);
		holder.nameView.setText(supplier.getSuppliers_name());
		// The logo loads asynchronously through the shared loader, while the name above is set at
		// once.
		ImageLoader.getInstance().displayImage(supplier.getLogo(), holder.logoView);
		return convertView;
	}

	class ViewHolder {
		ImageView logoView;
		TextView nameView;
	}
}
