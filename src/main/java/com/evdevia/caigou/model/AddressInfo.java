/*
 * Adds no fields or methods of its own to BaseModel.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class AddressInfo extends BaseModel {
	private static final long serialVersionUID = 3095843229572478405L;
}
