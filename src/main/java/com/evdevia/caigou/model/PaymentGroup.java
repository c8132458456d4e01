/*
 * Pairs a category label with its list of PayParams; PaymentAdapter shows the category as a group
 * row and each list entry as a child row.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class PaymentGroup extends BaseModel {

	private static final long serialVersionUID = 5808942204454831907L;
	
	private String category;
	private List<PayParams> pay_list;
	
	/**
	 * Accessors are named payments but read and write the field pay_list.
	 */
	public List<PayParams> getPayments() {
		return pay_list;
	}
	public void setPayments(List<PayParams> pay_list) {
		this.pay_list = pay_list;
	}
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	
}
