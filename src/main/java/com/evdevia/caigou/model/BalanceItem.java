/*
 * One read-only line of the balance log. Every field, money and time included, is a String with a
 * getter and no setter, so amounts and times stay as text and are not parsed here.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * One line of the balance log.
 */
public class BalanceItem extends BaseModel {
	private static final long serialVersionUID = -6907145164057095462L;

	private String log_id;
	private String change_time;
	private String short_change_desc;
	private String type;
	private String user_money;

	public String getLog_id() {
		return log_id;
	}

	public String getChange_time() {
		return change_time;
	}

	public String getShort_change_desc() {
		return short_change_desc;
	}

	public String getType() {
		return type;
	}

	public String getUser_money() {
		return user_money;
	}
}
