package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * One bank the withdrawal account may use.
 */
public class BankItem extends BaseModel {
	private static final long serialVersionUID = -7459671235719589202L;

	/**
	 * value is the bank's only field, and it has no setter.
	 */
	private String value;

	public String getValue() {
		return value;
	}
}
