/*
 * Binds goods to rows showing an image, name, store, sales, region, current price and original
 * price, plus an add button. Rows are recycled through a GoodsHolder kept in the view's tag. Each
 * bind replaces the add button's click listener so that it captures the current position, and taps
 * go to an optional GoodsActionListener as addToCart.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.listener.GoodsActionListener;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.widgets.PriceTextView;

import java.util.List;

/**
 * Goods list with an add-to-cart button that reports to an optional GoodsActionListener.
 */
public class V2_GoodsAdapter extends BaseAdapter {

	private Context context;
	List<Goods> goods;
	private GoodsActionListener listener;
	com.evdevia.caigou.model.CartItem selection;

	public V2_GoodsAdapter(Context context, List<Goods> goods) {
		this.context = context;
		this.goods = goods;
	}

	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the goods id rather than the position.
		return goods.get(position).getGoods_id();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		GoodsHolder holder = new GoodsHolder();
		LayoutInflater mInflater = LayoutInflater.from(context);

		if (convertView == null) {

			convertView = mInflater.inflate(
					R.layout.v2_view_goods_item, null);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.ivImage);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.tvGoodsName);
			holder.storeText = (TextView) convertView
					.findViewById(R.id.tvStore);
			holder.salesText = (TextView) convertView
					.findViewById(R.id.tvSales);
			holder.regionText = (TextView) convertView
					.findViewById(R.id.tvRegion);
			holder.priceText = (PriceTextView) convertView
					.findViewById(R.id.tvPrice);
			holder.initPriceText = (PriceTextView) convertView
					.findViewById(R.id.tvInitPrice);

			holder.addButton = (ImageView) convertView
					.findViewById(R.id.ivAdd);
			
			convertView.setTag(holder);
		} else {
			holder = (GoodsHolder) convertView.getTag();
		}
		ImageLoader.getInstance().displayImage(goods.get(position).getDefault_image(), holder.imageView);
		holder.nameText.setText(this.goods.get(position).getGoods_name());
		holder.storeText.setText(this.goods.get(position).getStore_name());
		// Sales are placed inside a fixed phrase, so sales of 25 show as "总销量25件".
		holder.salesText.setText(String.format("总销量%s件", this.goods.get(position).getSales()));
		holder.regionText.setText(this.goods.get(position).getRegion_name());
		holder.priceText.setText(this.goods.get(position).getPrice());
		holder.initPriceText.setText(this.goods.get(position).getInit_price());

		// An original price of zero or below hides the field with INVISIBLE, which keeps its space
		// so the row layout does not shift. Both branches set the visibility because rows are
		// recycled.
		if (this.goods.get(position).getInit_price() <= 0)
			holder.initPriceText.setVisibility(View.INVISIBLE);
		else
			holder.initPriceText.setVisibility(View.VISIBLE);

		// A new listener per bind captures this position. The listener field is read at tap time,
		// so a listener set later still receives taps; with none set, a tap does nothing.
		holder.addButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.addToCart(goods.get(position));
				}
			}
		});

		return convertView;
	}

	public void setListener(GoodsActionListener listener) {
		this.listener = listener;
	}


	static class GoodsHolder {
		ImageView imageView;
		TextView nameText;
		TextView storeText;
		TextView salesText;
		TextView regionText;
		PriceTextView priceText;
		PriceTextView initPriceText;
		ImageView addButton;
	}

}
