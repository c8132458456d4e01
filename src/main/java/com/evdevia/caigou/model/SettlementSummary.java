/*
 * Groups a float transaction amount, the latest Settlement and a SiteSetting, so one object
 * carries the amount alongside the settlement limits and cycle defined in SiteSetting.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class SettlementSummary extends BaseModel {
	private static final long serialVersionUID = -5832289370888388378L;
	private float transaction_amount;
	/**
	 * Null until set, so callers must check it before reading its fields.
	 */
	private Settlement last_settlement;
	private SiteSetting setting;

	public float getTransaction_amount() {
		return transaction_amount;
	}

	public void setTransaction_amount(float transaction_amount) {
		this.transaction_amount = transaction_amount;
	}

	public SiteSetting getSetting() {
		return setting;
	}

	public void setSetting(SiteSetting setting) {
		this.setting = setting;
	}

	public Settlement getLast_settlement() {
		return last_settlement;
	}

	public void setLast_settlement(Settlement last_settlement) {
		this.last_settlement = last_settlement;
	}

}
