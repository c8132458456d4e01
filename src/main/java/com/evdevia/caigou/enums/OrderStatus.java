package com.evdevia.caigou.enums;

/**
 * Order status codes as the server stores them.
 */
public enum OrderStatus {
	/**
	 * Compare codes with getValue(), which gives 20, not ordinal(), which gives 0.
	 */
	ORDER_ACCEPTED(20);

	private final int value;

	OrderStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
