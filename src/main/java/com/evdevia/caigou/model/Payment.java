/*
 * Declares a serializable BaseModel subtype with no fields of its own.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class Payment extends BaseModel {
	private static final long serialVersionUID = -3797346005734707978L;
}
