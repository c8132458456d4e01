/*
 * Holds one page of account log entries as BalanceItem objects, together with the pager and the
 * received, paid-out and remaining amounts.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class AccountLogResponse extends BaseModel {
	private static final long serialVersionUID = 2386104058249543162L;
	private List<BalanceItem> account_log;
	/**
	 * The amounts stay strings, so callers must parse them before doing any arithmetic.
	 */
	private String get_amount;
	private String out_amount;
	private String surplus_amount;
	private PageInfo pager;

	public PageInfo getPager() {
		return pager;
	}

	public void setPager(PageInfo pager) {
		this.pager = pager;
	}

	/**
	 * getMbl_list and setMbl_list read and write the account_log field even though their names
	 * differ from it.
	 */
	public List<BalanceItem> getMbl_list() {
		return account_log;
	}

	public void setMbl_list(List<BalanceItem> account_log) {
		this.account_log = account_log;
	}

	public String getGet_amount() {
		return get_amount;
	}

	public void setGet_amount(String get_amount) {
		this.get_amount = get_amount;
	}

	public String getOut_amount() {
		return out_amount;
	}

	public void setOut_amount(String out_amount) {
		this.out_amount = out_amount;
	}

	public String getSurplus_amount() {
		return surplus_amount;
	}

	public void setSurplus_amount(String surplus_amount) {
		this.surplus_amount = surplus_amount;
	}
}
