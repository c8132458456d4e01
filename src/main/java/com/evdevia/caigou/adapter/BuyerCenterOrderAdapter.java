/*
 * Binds member-center orders to rows showing the seller name with the total quantity of goods, the
 * amount, status, order number, order time and a nested list of the order's goods. The pay button
 * is visible only when the status equals "待付款", and the accept button only when it equals "已发货".
 * On every bind each button gets a new click-handler object built from this adapter and the row
 * position. The listener fields filled by the two setters are package-visible and start null.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.model.OrderGoods;
import com.evdevia.caigou.model.OrderItem;

import java.util.List;

/**
 * 会员中心订单列表数据适配器
 */
public class BuyerCenterOrderAdapter extends BaseAdapter {
	/**
	 * Holds an OnPayClickListener and is filled by setAcceptListener.
	 */
	OnPayClickListener acceptListener=null;
	/**
	 * Holds an OnCancelClickListener and is filled by setPayListener.
	 */
	OnCancelClickListener payListener=null;
	private Context context;
	List<OrderItem> orders;
	
	public BuyerCenterOrderAdapter(Context context,List<OrderItem> orders){
		this.context=context;
		this.orders=orders;
	}
	
	public void setPayListener(OnCancelClickListener onPayListener){
		payListener=onPayListener;
	}
	public void setAcceptListener(OnPayClickListener onAcceptListener){
		acceptListener=onAcceptListener;
	}
	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
			return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return orders.get(position).getOrder_id();
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BuyerOrderViewHolder holder=new BuyerOrderViewHolder();
		 int quantity=0;
		 LayoutInflater inflater=LayoutInflater.from(context);
		 if(convertView==null){
			 convertView=inflater.inflate(R.layout.view_buyer_center_order_store_item, null);
			 holder.storeName=(TextView)convertView.findViewById(R.id.buyer_center_order_store_textview_store_name);
			 holder.sum=(TextView)convertView.findViewById(R.id.buyer_center_order_textview_sum);
			 holder.status=(TextView)convertView.findViewById(R.id.buyer_center_order_store_textview_order_status);
			 holder.contentLayout=(LinearLayout)convertView.findViewById(R.id.buyer_center_order_store_linearlayout_content);
			 holder.orderSn=(TextView)convertView.findViewById(R.id.buyer_center_order_store_textview_order_sn);
			 holder.addTime=(TextView)convertView.findViewById(R.id.buyer_center_order_store_textview_add_time);
			 holder.payButton=(Button)convertView.findViewById(R.id.buyer_center_order_button_pay);
			 holder.acceptButton=(Button)convertView.findViewById(R.id.buyer_center_order_button_accept);
			 convertView.setTag(holder);
		 }else{
			 holder=(BuyerOrderViewHolder)convertView.getTag();
		 }
		 // Handlers are replaced even on recycled rows, so a reused row's buttons act on the
		 // position it now shows, not the one it showed before.
		 holder.payButton.setOnClickListener(new BuyerCenterOrderClickListener(this,position));
		 holder.acceptButton.setOnClickListener(new BuyerOrderClickListener(this,position));
		 // Quantity is the sum over the order's goods: quantities 2 and 3 give 5, shown as
		 // "Seller(5)". A null goods list gives 0.
		 if(orders.get(position).getOrder_goods()!=null){
			 for(int i=0;i<orders.get(position).getOrder_goods().size();i++){
				 quantity=quantity+orders.get(position).getOrder_goods().get(i).getQuantity();
			 }
		 }else{
			 quantity=0;
		 }
		 holder.storeName.setText(String.format("%s(%s)", orders.get(position).getSeller_name(),quantity));
		 holder.sum.setText("￥"+orders.get(position).getOrder_amount());
		 holder.status.setText(orders.get(position).getOrderStatus());
		 // Status strings must match exactly, and a null status would throw NullPointerException
		 // here. Each button is set either visible or gone, so a recycled row never keeps the last
		 // order's buttons.
		 if(orders.get(position).getOrderStatus().equals("待付款")){
			 holder.payButton.setVisibility(View.VISIBLE);
		 }else{
			 holder.payButton.setVisibility(View.GONE);
		 }
		 if(orders.get(position).getOrderStatus().equals("已发货")){
			 holder.acceptButton.setVisibility(View.VISIBLE);
		 }else{
			 holder.acceptButton.setVisibility(View.GONE);
		 }
		 holder.orderSn.setText(String.format("订单号:%s", orders.get(position).getOrder_sn()));
		 holder.addTime.setText(String.format("下单时间:%s",orders.get(position).getOrder_time()));
		 // Clears the goods list left from the row's previous use; without this a recycled row
		 // would stack one list per bind.
		 holder.contentLayout.removeAllViews();
		 if(orders.get(position).getOrder_goods()!=null){
			 // A new adapter and ListView are built on every bind, and a null goods list leaves
			 // the area empty.
			 BuyerOrderGoodsAdapter adapter=new BuyerOrderGoodsAdapter(context,orders.get(position).getOrder_goods());
			 ListView mListView=new ListView(context);
			 mListView.setDivider(context.getResources().getDrawable(R.drawable.filter_spider_line));
			 mListView.setAdapter(adapter);
			 holder.contentLayout.addView(mListView);
		 }
		return convertView;
	}
	static class BuyerOrderViewHolder{
	    TextView storeName, sum,status,orderSn,addTime; 
	    LinearLayout contentLayout;//用于存放商品列表
	    Button payButton,acceptButton;
	}
	public interface OnCancelClickListener{
		void onCancelClick(OrderItem orderItem);
	}
	public interface OnPayClickListener{
		void onPayClick(OrderItem orderItem);
	}
}
