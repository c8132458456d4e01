/*
 * Carries the id, name and image of one home page activity. All are read-only, so they stay 0 or
 * null unless filled by code that writes private fields.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * A promotion topic of the home page.
 */
public class HomeItem extends BaseModel {
	private static final long serialVersionUID = 7281574073434817715L;

	private int activity_id;
	private String activity_name;
	private String activity_image;

	public int getActivity_id() {
		return activity_id;
	}

	public String getActivity_name() {
		return activity_name;
	}

	public String getActivity_image() {
		return activity_image;
	}
}
