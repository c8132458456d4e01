package com.evdevia.caigou.enums;

/**
 * Payment methods, each with the pay_code the server uses for it.
 */
public enum PaymentType {
	ALIPAY("alipay"), WXPAY("wxpay"), COD("cod"), BALANCE("balance");

	private final String value;

	PaymentType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * The method of a pay_code, ignoring case; null for an unknown or null code.
	 */
	public static PaymentType parse(String pay_code) {
		for (PaymentType type : values()) {
			// equalsIgnoreCase(null) is false, so a null code falls through to null without
			// throwing; "ALIPAY" matches ALIPAY.
			if (type.value.equalsIgnoreCase(pay_code)) {
				return type;
			}
		}
		return null;
	}
}
