/*
 * Holds a store's withdrawal account: a type number, bank and alipay card fields, a list of banks
 * to choose from, and a password. Every field except banks has a setter, so a screen can fill the
 * object before sending it back.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

/**
 * Withdrawal account of a store: bank card or alipay, with the password that confirms a change.
 */
public class AccountInfo extends BaseModel {
	private static final long serialVersionUID = 7553507098585928485L;

	/**
	 * A primitive int, so it is 0 until set. Its values come from the server.
	 */
	private int type;
	private String bank_card;
	private String alipay_card;
	private String bank_name;
	private String bank_user;
	private String bank_type;
	private List<BankItem> banks;
	private String password;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getBank_card() {
		return bank_card;
	}

	public void setBank_card(String bank_card) {
		this.bank_card = bank_card;
	}

	public String getAlipay_card() {
		return alipay_card;
	}

	public void setAlipay_card(String alipay_card) {
		this.alipay_card = alipay_card;
	}

	public String getBank_name() {
		return bank_name;
	}

	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}

	public String getBank_user() {
		return bank_user;
	}

	public void setBank_user(String bank_user) {
		this.bank_user = bank_user;
	}

	public String getBank_type() {
		return bank_type;
	}

	public void setBank_type(String bank_type) {
		this.bank_type = bank_type;
	}

	/**
	 * There is no setter, so within this class banks is set only by whatever builds the object.
	 * The list itself is returned, not a copy, so changing it changes this object.
	 */
	public List<BankItem> getBanks() {
		return banks;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
