/*
 * Shared Serializable base; each subclass shown here declares its own serialVersionUID.
 */
package com.evdevia.caigou.model.base;

import java.io.Serializable;

public class BaseModel implements Serializable {
	private static final long serialVersionUID = 7368991824125321845L;
}
