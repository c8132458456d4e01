/*
 * Supplies an expandable list with payment methods grouped by category: each PaymentGroup becomes
 * a group row showing its category text, and each PayParams in its list becomes a child row with
 * an icon and a name. Row views are inflated when no recycled view is offered; otherwise a holder
 * stored in the view's tag gives back the already found widgets. Group and child ids are their
 * positions.
 */
package com.evdevia.caigou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.enums.PaymentType;
import com.evdevia.caigou.model.PayParams;
import com.evdevia.caigou.model.PaymentGroup;

import java.util.List;

public class PaymentAdapter extends BaseExpandableListAdapter {
	private Context context;
	private List<PaymentGroup> categories;
	
	public PaymentAdapter(Context context, List<PaymentGroup> categories) {
		this.context = context;
		// The list is kept by reference, so later changes to it show only once the list view is
		// told to refresh.
		this.categories = categories;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return categories.get(groupPosition).getPayments().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The id is only the child position, so it is unique within one group but repeats across
		// groups.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, 
			View convertView, ViewGroup parent) {
		PaymentChildHolder childHolder;
		// A new row is inflated and its widgets are looked up once; a recycled row gets the same
		// holder back from its tag, so findViewById runs only when a row is first built.
		if (convertView == null) {
			childHolder = new PaymentChildHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.view_payment_child_item, null);
			childHolder.name = (TextView) convertView.findViewById(R.id.tvName);
			childHolder.icon = (ImageView) convertView.findViewById(R.id.ivIcon);
			convertView.setTag(childHolder);
		} else {
			childHolder = (PaymentChildHolder) convertView.getTag();
		}
		
		PayParams payment = categories.get(groupPosition).getPayments().get(childPosition);
		
		// The pay code picks the icon: COD shares the balance icon with BALANCE, and any other
		// parsed type gets the launcher icon.
		PaymentType paymentType = PaymentType.parse(payment.getPay_code());
		switch (paymentType) {
		case ALIPAY:
			childHolder.icon.setImageResource(R.drawable.alipay);
			break;
		case WXPAY:
			childHolder.icon.setImageResource(R.drawable.wechat_pay);
			break;
		case BALANCE:
			childHolder.icon.setImageResource(R.drawable.balance_pay);
			break;
		case COD:
			childHolder.icon.setImageResource(R.drawable.balance_pay);
			break;
		default:
			childHolder.icon.setImageResource(R.drawable.ic_launcher);
			break;
		}
		// The name is set on every call, because a recycled row still shows the text of the
		// payment it last displayed.
		childHolder.name.setText(payment.getPay_name());
		
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return categories.get(groupPosition).getPayments().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return categories.get(groupPosition).getCategory();
	}

	@Override
	public int getGroupCount() {
		return categories.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		PaymentGroupHolder groupHolder = new PaymentGroupHolder();
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.view_payment_group_item, null);
			groupHolder.categoryView = (TextView) convertView.findViewById(R.id.tvCategory);
			convertView.setTag(groupHolder);
		} else {
			groupHolder = (PaymentGroupHolder) convertView.getTag();
		}
		
		groupHolder.categoryView.setText(categories.get(groupPosition).getCategory());
		
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child row reports itself selectable, so the list delivers clicks for all payment
		// methods.
		return true;
	}
	
	/**
	 * Holds a child row's widgets so getChildView can reuse them from the view tag.
	 */
	static class PaymentChildHolder {
		ImageView icon;
		TextView name;
	}
	
	static class PaymentGroupHolder {
		TextView categoryView;
	}
}
