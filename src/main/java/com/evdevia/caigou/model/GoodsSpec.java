/*
 * Declares a goods spec type with no fields of its own.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class GoodsSpec extends BaseModel {
	private static final long serialVersionUID = -657533232773034289L;
}
