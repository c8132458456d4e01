/*
 * Binds the goods of one order to rows with an image, name, unit price, quantity, subtotal and
 * specification. BuyerCenterOrderAdapter builds one of these for the nested list in each order
 * row. Each bind also attaches to the whole row a new click-handler object built from this adapter
 * and the row position.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.model.OrderGoods;
import com.evdevia.caigou.widgets.PriceTextView;

import java.util.List;

import org.apache.http.util.TextUtils;

/**
 * 会员中心订单关联商品页面适配器
 */
public class BuyerOrderGoodsAdapter extends BaseAdapter{
    Context context;
    List<OrderGoods> goods;
    public BuyerOrderGoodsAdapter(Context context,List<OrderGoods> goods){
    	this.context=context;
    	this.goods=goods;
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
		return goods.get(position).getGoods_id();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// This holder is discarded when a recycled row already carries one in its tag.
		GoodsViewHolder holder=new GoodsViewHolder();
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.view_order_goods_item, null);
			holder.image=(ImageView)convertView.findViewById(R.id.order_imageview_goods_item_image);
			holder.name=(TextView)convertView.findViewById(R.id.order_textview_goods_item_name);
			holder.price=(PriceTextView)convertView.findViewById(R.id.order_textview_goods_item_price);
			holder.quantity=(TextView)convertView.findViewById(R.id.order_textview_goods_item_quantity);
			holder.subtotal=(PriceTextView)convertView.findViewById(R.id.order_textview_goods_item_subtotal);
			holder.spec=(TextView)convertView.findViewById(R.id.tvSpec);
			convertView.setTag(holder);
		}else{
			holder=(GoodsViewHolder)convertView.getTag();
		}
		// ImageLoader.getInstance() must have been initialised with a configuration before the
		// first row is drawn.
		ImageLoader.getInstance().displayImage(goods.get(position).getGoods_image(), holder.image);
		holder.name.setText(goods.get(position).getGoods_name());
		holder.price.setText(goods.get(position).getPrice());
		holder.quantity.setText(String.valueOf(goods.get(position).getQuantity()));
		// The subtotal is computed here as price times quantity rather than read from the order,
		// e.g. price 10 and quantity 3 give 30.
		holder.subtotal.setText(goods.get(position).getPrice()*goods.get(position).getQuantity());
		// A null or empty specification shows the default label "默认规格".
		if(TextUtils.isEmpty(goods.get(position).getSpecification())){
			holder.spec.setText("默认规格");
		}else{
			holder.spec.setText(goods.get(position).getSpecification());
		}
		// Set on every bind so a recycled row points at its current position.
		convertView.setOnClickListener(new BuyerOrderGoodsClickListener(this,position));
		return convertView;
	}
	static class GoodsViewHolder{
		ImageView image;
		TextView name, quantity,spec;
		PriceTextView price,subtotal;
	}

}
