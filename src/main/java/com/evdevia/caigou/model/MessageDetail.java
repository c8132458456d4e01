/*
 * Declares a message detail type with no fields of its own.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class MessageDetail extends BaseModel {
	private static final long serialVersionUID = -8793478224485870326L;
}
