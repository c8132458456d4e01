/*
 * Shows cart goods in edit mode, with a thumbnail, a CartEditNumber quantity editor, a collect
 * toggle and a delete area per row. The collect icon shows the selected state when is_collect is
 * above zero. On every bind the number editor, delete area and collect area receive new handler
 * objects built from this adapter and the row position. The delete area gets a
 * CartEditClickListener and the collect area a CartEditDeleteListener. The three listener fields
 * filled by the setters are package-visible and null until set.
 */
package com.evdevia.caigou.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvetor.lib.widgets.shapeimage.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.evdevia.caigou.R;
import com.evdevia.caigou.listener.CartCollectListener;
import com.evdevia.caigou.listener.CartListener;
import com.evdevia.caigou.listener.OnStoreClickListener;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.widgets.CartEditNumber;

import java.util.List;

/**
 * 购物车商品列表数据适配器
 */
public class CartEditAdapter extends BaseAdapter {
	/**
	 * Starts true; a change applies to each row the next time it is bound.
	 */
	private boolean imageVisible=true;
	private Context context;
	List<Goods> goods;
	/**
	 * Each field stays null until setDeleteListener, setCollectListener or setNumberListener fills
	 * it; numberListener is typed OnStoreClickListener.
	 */
	CartListener deleteListener;
    CartCollectListener collectListener;
    OnStoreClickListener numberListener;

	public CartEditAdapter(Context context,List<Goods> goods){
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

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each bind stores the row's index in its Goods item; the value lags behind list changes
		// until the row is drawn again.
		goods.get(position).setPosition(position);
		  CartEditViewHolder holder =new  CartEditViewHolder();
		   LayoutInflater inflater=LayoutInflater.from(context);
		   if(null == convertView){
			   
			    convertView=inflater.inflate(R.layout.view_cart_edit_goods_item, null);
			    holder.image =(RoundImageView) convertView.findViewById(R.id.ivImg);
			    holder.collectLayout =(LinearLayout) convertView.findViewById(R.id.llCollect);
			    holder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.llDelete);
			    holder.collectIcon = (ImageView) convertView.findViewById(R.id.ivCollect);
			    holder.numberView = (CartEditNumber) convertView.findViewById(R.id.enNumber);
			    convertView.setTag(holder);
		      }else{
			      holder =(CartEditViewHolder) convertView.getTag();
		      }
		  	   // Both branches set the icon, so a recycled row never shows the previous item's
		  	   // collect state. Zero or negative counts as not collected.
		  	   if(goods.get(position).getIs_collect()>0){
		  		   holder.collectIcon.setImageResource(R.drawable.smart_attentioned_selected);
		  	   }else{
		  		   holder.collectIcon.setImageResource(R.drawable.cart_no_like);
		  	   }
		  	   if (imageVisible) {
				    ImageLoader.getInstance().displayImage(
						goods.get(position).getGoods_thumb(), holder.image);
				    holder.image.setVisibility(View.VISIBLE);
		           } else {
				    holder.image.setVisibility(View.GONE);
		           }
		  		// The editor gets the number, then the item together with that same number, before
		  		// its new change listener is attached.
		  		holder.numberView.setNumber(goods.get(position).getGoods_number());
		  		holder.numberView.setCartItem(goods.get(position),goods.get(position).getGoods_number());
		  		
		  	  // All three handlers are replaced even on recycled rows, so they refer to the
		  	  // position the row currently shows.
		  	  holder.numberView.setOnNumberChangedListener(new CartEditNumberListener(this,position));
			  holder.deleteLayout.setOnClickListener(new CartEditClickListener(this,position));
			  holder.collectLayout.setOnClickListener(new CartEditDeleteListener(this,position));
		return convertView;
	}
	public void setDeleteListener(CartListener cartListener){
		  deleteListener=cartListener;
	}
	public boolean getImageVisible(){
		return imageVisible;
	}
	public void setImageVisible(boolean imageVisible) {
		this.imageVisible = imageVisible;
	}
	public void setCollectListener(CartCollectListener cartCollectListener){
		  collectListener =cartCollectListener;
	}
	public void setNumberListener(OnStoreClickListener numChangeListener){
		numberListener=numChangeListener;
	}
	static class CartEditViewHolder{
	    RoundImageView image;//缩略图
	    CartEditNumber numberView;
	    LinearLayout collectLayout;
	    LinearLayout deleteLayout;
	    ImageView collectIcon;
	}
}
