package com.evdevia.caigou.enums;

/**
 * Store types; the value is the type number Store.getType() gives.
 */
public enum StoreType {
	/**
	 * Values compare as strings and skip "2": store1 is "1", store3 "3", store4 "4".
	 */
	store1("1"), store3("3"), store4("4");

	private final String value;

	StoreType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
