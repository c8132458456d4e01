/*
 * Splits PayParams into two lists, online and offline, each null until set, with accessors that
 * only read or assign them.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class PaymentMethodGroups extends BaseModel {

	private static final long serialVersionUID = 5808942204454831907L;
	
	private List<PayParams> online;
	private List<PayParams> offline;
	
	public List<PayParams> getOnline() {
		return online;
	}
	public void setOnline(List<PayParams> online) {
		this.online = online;
	}
	public List<PayParams> getOffline() {
		return offline;
	}
	public void setOffline(List<PayParams> offline) {
		this.offline = offline;
	}
	
}
