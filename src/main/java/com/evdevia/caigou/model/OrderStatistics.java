/*
 * Holds four integer counters, one for each order state its fields name. They start at 0, and the
 * setters accept any int, including negative values, without checks.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class OrderStatistics extends BaseModel {

	private static final long serialVersionUID = -6304850063931252132L;

	/**
	 * Primitive ints cannot be null, so a counter that was never set cannot be told apart from a
	 * real count of 0.
	 */
	private int submitted;
	private int accepted;
	private int replied;
	private int groupbuy_end;

	public int getSubmitted() {
		return submitted;
	}

	public void setSubmitted(int submitted) {
		this.submitted = submitted;
	}

	public int getAccepted() {
		return accepted;
	}

	public void setAccepted(int accepted) {
		this.accepted = accepted;
	}

	public int getReplied() {
		return replied;
	}

	public void setReplied(int replied) {
		this.replied = replied;
	}

	public int getGroupbuy_end() {
		return groupbuy_end;
	}

	public void setGroupbuy_end(int groupbuy_end) {
		this.groupbuy_end = groupbuy_end;
	}

}
