/*
 * Wraps a single list of Region entries with no pager. The getter returns the list as set, so
 * edits made through it change this object.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class RegionList extends BaseModel {
	private static final long serialVersionUID = -8086473348679443551L;
	private List<Region> region_list;

	public List<Region> getRegion_list() {
		return region_list;
	}

	public void setRegion_list(List<Region> region_list) {
		this.region_list = region_list;
	}

}
