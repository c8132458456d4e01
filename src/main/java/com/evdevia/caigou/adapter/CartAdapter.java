/*
 * Shows cart goods as read-only rows: an optional thumbnail, name, formatted price, quantity with
 * specification, formatted subtotal and a delivery region line. The imageVisible flag, read on
 * every bind, decides whether the thumbnail is loaded or the image view is hidden. Each bind also
 * writes the row position back into its Goods object.
 */
package com.evdevia.caigou.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvetor.lib.widgets.shapeimage.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.model.Goods;

import java.util.List;

public class CartAdapter extends BaseAdapter {
	/**
	 * Starts true. setImageVisible changes it, and rows pick up the new value only when they are
	 * bound again, e.g. after notifyDataSetChanged.
	 */
	private boolean imageVisible=true;
	private Context context;
	private List<Goods> goods; 

	public CartAdapter(Context context,List<Goods> goodsList ){
		this.context=context;
		this.goods=goodsList;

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

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
       // Each bind stores the row's index in its Goods item, so after the list changes an item's
       // position is stale until its row is drawn again.
       goods.get(position).setPosition(position);
       CartViewHolder holder =new  CartViewHolder();
	   LayoutInflater inflater=LayoutInflater.from(context);
	   if(null != convertView){
		   holder =(CartViewHolder) convertView.getTag();
		   
	   }else{
		    convertView=inflater.inflate(R.layout.view_cart_goods_item, null);
		    holder.name =(TextView) convertView.findViewById(R.id.tvName);
		    holder.price = (TextView) convertView.findViewById(R.id.tvShopPrice);
		    holder.image = (RoundImageView) convertView.findViewById(R.id.ivImg);
		    holder.number =  (TextView) convertView.findViewById(R.id.tvNumber);
		    holder.subtotal =  (TextView) convertView.findViewById(R.id.tvSubtotal);//总价
		    holder.region=  (TextView) convertView.findViewById(R.id.tvGegionName);
		    convertView.setTag(holder);
	      }
	      if (imageVisible) {
			ImageLoader.getInstance().displayImage(
					goods.get(position).getGoods_thumb(), holder.image);
			holder.image.setVisibility(View.VISIBLE);
           } else {
			holder.image.setVisibility(View.GONE);
           }
	     holder.name.setText(goods.get(position).getGoods_name());
	     holder.price.setText(goods.get(position).getFormated_goods_price());
	     // The cart_number resource is formatted with the goods number, and a non-null
	     // specification is appended after one space.
	     if(goods.get(position).getSpecification()!=null){
	    	 holder.number.setText(new StringBuilder(
							String.format(
									context.getString(R.string.cart_number),
									goods.get(position).getGoods_number())).append(" ")
							.append(goods.get(position).getSpecification()).toString());
	     }else{
	    	 holder.number.setText(String.format(
							context.getString(R.string.cart_number),
							goods.get(position).getGoods_number()));
	     }
	    
	     holder.subtotal.setText(goods.get(position).getFormated_subtotal());
	     // The region line is shown, prefixed "可配送至：", only for a non-null, non-empty name.
	     // Otherwise it is hidden, so a recycled row does not keep an old region.
	     if (goods.get(position).getRegion_name()!=null && ! "".equals(goods.get(position).getRegion_name())) {
				holder.region.setText("可配送至："
						+ goods.get(position).getRegion_name());
				holder.region.setVisibility(View.VISIBLE);
		 }else{
			 holder.region.setVisibility(View.GONE);
		 }

		return convertView;
	}
	public boolean getImageVisible(){
		return imageVisible;
	}
	public void setImageVisible(boolean imageVisible) {
		this.imageVisible = imageVisible;
	}
    /**
     * Caches a row's views so findViewById runs only when a row is inflated.
     */
    static class  CartViewHolder{
		TextView name;//名称
		TextView price;//价格
		RoundImageView image;//缩略图
		TextView number;//数量
		TextView subtotal;//小计
		TextView region;//地区名称
	} 
}
