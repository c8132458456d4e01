/*
 * Holds an id and a name with getters only; unlike Region, the id here is a String rather than an
 * int.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * A city of the city list.
 */
public class Region2 extends BaseModel {
	private static final long serialVersionUID = 1346661989359068718L;

	private String region_id;
	private String region_name;

	public String getRegion_id() {
		return region_id;
	}

	public String getRegion_name() {
		return region_name;
	}
}
