/*
 * Records one settlement: its store, amount and status, the users involved and several timestamps,
 * each an independent field. SettlementSummary keeps one of these in last_settlement. Nothing here
 * enforces an order between the timestamps or the allowed status changes.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class Settlement extends BaseModel {

	private static final long serialVersionUID = 3900103619660391310L;
	/**
	 * Primitive ints, so an id that was never set reads as 0.
	 */
	private int settlement_id;
	private int store_id;
	private String store_account;
	/**
	 * A float stores decimal amounts such as 0.1 only approximately, and adding many of them can
	 * drift by small fractions.
	 */
	private float money;
	private String status;
	private String add_user;
	/**
	 * Times are raw strings with no parsing or format check. Comparing them as text only sorts
	 * correctly if every value uses the same fixed-width layout.
	 */
	private String add_time;
	private String audit_time;
	private String payment_time;
	private String finish_user;
	private String finish_time;
	private String remark;

	public int getSettlement_id() {
		return settlement_id;
	}

	public void setSettlement_id(int settlement_id) {
		this.settlement_id = settlement_id;
	}

	public int getStore_id() {
		return store_id;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public String getStore_account() {
		return store_account;
	}

	public void setStore_account(String store_account) {
		this.store_account = store_account;
	}

	public float getMoney() {
		return money;
	}

	public void setMoney(float money) {
		this.money = money;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAdd_user() {
		return add_user;
	}

	public void setAdd_user(String add_user) {
		this.add_user = add_user;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getAudit_time() {
		return audit_time;
	}

	public void setAudit_time(String audit_time) {
		this.audit_time = audit_time;
	}

	public String getPayment_time() {
		return payment_time;
	}

	public void setPayment_time(String payment_time) {
		this.payment_time = payment_time;
	}

	public String getFinish_user() {
		return finish_user;
	}

	public void setFinish_user(String finish_user) {
		this.finish_user = finish_user;
	}

	public String getFinish_time() {
		return finish_time;
	}

	public void setFinish_time(String finish_time) {
		this.finish_time = finish_time;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
