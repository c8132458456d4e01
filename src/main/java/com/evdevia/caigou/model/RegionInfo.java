package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

/**
 * The region the server settled on, with its city list.
 */
public class RegionInfo extends BaseModel {
	private static final long serialVersionUID = 692607516606024976L;

	private String region_id;
	/**
	 * Null when the response has no city_list, as Gson leaves missing fields unset.
	 */
	private List<Region2> city_list;

	public String getRegion_id() {
		return region_id;
	}

	public List<Region2> getCity_list() {
		return city_list;
	}
}
