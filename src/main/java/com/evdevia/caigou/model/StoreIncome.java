/*
 * Holds two float amounts, account_balance and total_income, each 0 until set; the accessors store
 * and return them with no conversion or rounding.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class StoreIncome extends BaseModel {

	private static final long serialVersionUID = -7873429735687449484L;

	private float account_balance;
	private float total_income;

	public float getAccount_balance() {
		return account_balance;
	}

	public void setAccount_balance(float account_balance) {
		this.account_balance = account_balance;
	}

	public float getTotal_income() {
		return total_income;
	}

	public void setTotal_income(float total_income) {
		this.total_income = total_income;
	}

}
