/*
 * Pairs a threshold quantity (number) with its price, which is kept as already formatted text
 * rather than as a number.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * The price from a quantity on.
 */
public class VolumePrice extends BaseModel {
	private static final long serialVersionUID = -8750821502206218635L;

	private int number;
	private String format_price;

	public int getNumber() {
		return number;
	}

	public String getFormat_price() {
		return format_price;
	}
}
