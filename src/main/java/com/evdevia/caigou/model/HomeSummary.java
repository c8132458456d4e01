/*
 * Wraps a single OrderSummary reference, which stays null until setSummary is called.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class HomeSummary extends BaseModel {
	private static final long serialVersionUID = 1033663757414546838L;
	private OrderSummary summary;

	public OrderSummary getSummary() {
		return summary;
	}

	public void setSummary(OrderSummary summary) {
		this.summary = summary;
	}

}
