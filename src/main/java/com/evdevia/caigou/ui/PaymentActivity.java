/*
 * Lets the user pick a payment method. loadPayments fetches the list through runAsync, and
 * buildGroups sorts it into online and offline groups shown fully expanded. Tapping a method
 * returns it to the caller under the "payment" key with RESULT_OK and closes the screen.
 */
package com.evdevia.caigou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.PaymentAdapter;
import com.evdevia.caigou.model.PayParams;
import com.evdevia.caigou.model.PaymentGroup;
import com.evdevia.caigou.ui.base.MasterActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式
 */
public class PaymentActivity extends MasterActivity implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {
	private ExpandableListView paymentList;
	private PaymentAdapter adapter;
	/**
	 * Loaded payment methods. The list must be non-null when buildGroups runs, since it loops over
	 * it.
	 */
	List<PayParams> payments;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_payment);
		context = PaymentActivity.this;
		initViews();
		initData();
		loadPayments();
	}

	@Override
	public void initViews() {
		super.initViews();
		paymentList = (ExpandableListView) findViewById(R.id.elvPayment);
		paymentList.setGroupIndicator(null);
	}

	@Override
	public void initData() {
		super.initData();
		getDoneButton().setVisibility(View.INVISIBLE);
		setTitle(R.string.payment_title);
		showLoading();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}
	
	final void buildGroups(){
		List<PaymentGroup> groups = new ArrayList<PaymentGroup>();
		List<PayParams> onlinePayments = new ArrayList<PayParams>();
		List<PayParams> offlinePayments = new ArrayList<PayParams>();
		for(PayParams p : payments){
			// Only is_online equal to 1 counts as online; any other value, such as 0 or 2, goes to
			// the offline group.
			if(p.getIs_online()==1){
				onlinePayments.add(p);
			}else {
				offlinePayments.add(p);
			}
		}
		// Empty groups are left out, so the list holds zero, one or two groups, with online first.
		if(onlinePayments.size()>0){
			PaymentGroup group = new PaymentGroup();
			group.setCategory(getString(R.string.payment_online));
			group.setPayments(onlinePayments);
			groups.add(group);
		}
		if(offlinePayments.size()>0){
			PaymentGroup group = new PaymentGroup();
			group.setCategory(getString(R.string.payment_offline));
			group.setPayments(offlinePayments);
			groups.add(group);
		}
		adapter = new PaymentAdapter(context, groups);
		// Click listeners are attached only here, so rows do nothing until the list has been
		// built.
		paymentList.setOnGroupClickListener(this);
		paymentList.setOnChildClickListener(this);
		paymentList.setAdapter(adapter);
		// Every group is expanded, and onGroupClick returning true keeps them from being
		// collapsed.
		for(int i = 0, len = adapter.getGroupCount(); i < len; i++){
			paymentList.expandGroup(i);
		}
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// Consumes group header clicks, so the default expand and collapse never happens.
		return true;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		Intent intent = new Intent();
		intent.putExtra("payment", (PayParams) adapter.getChild(groupPosition, childPosition));
		// OrderActivity only checks that the intent is not null, not this code.
		setResult(RESULT_OK, intent);
		finish();
		return false;
	}
	
	private void loadPayments(){
		runAsync(new PaymentLoadTask(this), new PaymentLoadCallback(this), new PaymentErrorHandler(this), false, "");
	}
}
