/*
 * Binds buyer orders to rows showing the total, status, order number, time and payment method,
 * plus a set of action buttons. Each action button passes a BuyerOrderAction and the order at the
 * row's position to an optional BuyerOrderListener. Which button groups appear depends on the
 * order's OrderOperate flags; the view group always shows. Views are recycled through an
 * OrderHolder kept in the row's tag.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.enums.BuyerOrderAction;
import com.evdevia.caigou.listener.BuyerOrderListener;
import com.evdevia.caigou.model.Order;
import com.evdevia.caigou.model.OrderOperate;

import java.util.List;

import org.apache.http.util.TextUtils;

public class V2_BuyerOrderAdapter extends BaseAdapter {

	private Context context=null;
	List<Order> orders;
	/**
	 * Optional, and read at click time, so it may be set after rows are bound. With no listener,
	 * clicks do nothing.
	 */
	BuyerOrderListener listener;
	
	public V2_BuyerOrderAdapter(Context context,List<Order> orders){
		this.context=context;
		this.orders=orders;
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
		// The row id is the order id rather than the position.
		return orders.get(position).getOrder_id();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		OrderHolder holder=new OrderHolder();
		
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(R.layout.v2_view_buyer_order_item,null);
			holder.totalText=(TextView)convertView.findViewById(R.id.tvSum);
			holder.statusText=(TextView)convertView.findViewById(R.id.tvStatus);
			holder.orderSnText=(TextView)convertView.findViewById(R.id.tvOrderSn);
			holder.addTimeText=(TextView)convertView.findViewById(R.id.tvAddTime);
			holder.payNameText=(TextView)convertView.findViewById(R.id.tvDefray);
			
			holder.goodsList=(ListView)convertView.findViewById(R.id.lvGoods);
			
			holder.acceptLayout=(LinearLayout)convertView.findViewById(R.id.llAccept);
			holder.cancelLayout=(LinearLayout)convertView.findViewById(R.id.llCancel);
			holder.evaluateLayout=(LinearLayout)convertView.findViewById(R.id.llEvaluate);
			holder.payLayout=(LinearLayout)convertView.findViewById(R.id.llPay);
			holder.viewLayout=(LinearLayout)convertView.findViewById(R.id.llView);
			
			holder.acceptButton=(Button)convertView.findViewById(R.id.btAccept);
			holder.cancelButton=(Button)convertView.findViewById(R.id.btCancel);
			holder.evaluateButton=(Button)convertView.findViewById(R.id.btEvaluate);
			holder.payButton=(Button)convertView.findViewById(R.id.btPay);
			holder.viewButton=(Button)convertView.findViewById(R.id.btView);		
			
			convertView.setTag(holder);
			
		}else{
			holder=(OrderHolder)convertView.getTag();
		}
		
		// All five click listeners are replaced on every bind, each capturing this call's final
		// position. A recycled row therefore reports the order it now displays, not the one it was
		// inflated for.
		holder.acceptButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener!=null){
					listener.onOrderAction(BuyerOrderAction.Accept, orders.get(position));
				}
			}
		});
		holder.cancelButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener!=null){
					listener.onOrderAction(BuyerOrderAction.Cancel, orders.get(position));
				}
			}
		});
		holder.evaluateButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener!=null){
					listener.onOrderAction(BuyerOrderAction.Evaluate, orders.get(position));
				}
			}
		});
		holder.payButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener!=null){
					listener.onOrderAction(BuyerOrderAction.Pay, orders.get(position));
				}
			}
		});
		holder.viewButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener!=null){
					listener.onOrderAction(BuyerOrderAction.View, orders.get(position));
				}
			}
		});
		
		// Every group is reset to its default before the flags are applied, because a recycled row
		// may still show buttons from its previous order. Only the view group is visible by
		// default.
		holder.acceptLayout.setVisibility(View.GONE);
		holder.cancelLayout.setVisibility(View.GONE);
		holder.evaluateLayout.setVisibility(View.GONE);
		holder.payLayout.setVisibility(View.GONE);
		holder.viewLayout.setVisibility(View.VISIBLE);
		
		// Each flag equal to 1 turns its group back on; any other value leaves the group hidden.
		// For example, pay_money=1, cancel=0 and received=1 show the pay, accept and view groups.
		// A null operate leaves only the view group.
		OrderOperate operate=orders.get(position).getOperate();
		if(operate!=null){
			if(operate.getPay_money()==1)
				holder.payLayout.setVisibility(View.VISIBLE);
			if(operate.getCancel()==1)
				holder.cancelLayout.setVisibility(View.VISIBLE);
			if(operate.getReceived()==1)
				holder.acceptLayout.setVisibility(View.VISIBLE);
		}
		
		holder.totalText.setText(orders.get(position).getTotal_fee());
		holder.statusText.setText(orders.get(position).getOrder_status());
		holder.orderSnText.setText(orders.get(position).getOrder_sn());
		holder.addTimeText.setText(orders.get(position).getOrder_time());
		// An order with an empty pay name shows the fixed text "未选择" instead of a blank field.
		if(TextUtils.isEmpty(orders.get(position).getPay_name())){
			holder.payNameText.setText("未选择");
		}else{
			holder.payNameText.setText(orders.get(position).getPay_name());
		}
		
		return convertView;
	}

	public void setListener(BuyerOrderListener listener) {
		this.listener = listener;
	}


	static class OrderHolder{
		TextView totalText;
		TextView statusText;
		TextView orderSnText;
		TextView addTimeText;
		TextView payNameText;
		ListView goodsList;
		Button acceptButton;
		Button cancelButton;
		Button evaluateButton;
		Button viewButton;
		Button payButton;
		LinearLayout acceptLayout;
		LinearLayout cancelLayout;
		LinearLayout evaluateLayout;
		LinearLayout payLayout;
		LinearLayout viewLayout;
	}

}
