package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * One line of the score log; type is "in" or "out".
 */
public class Score extends BaseModel {
	private static final long serialVersionUID = 7606440239471477585L;

	/**
	 * Kept as the server's text; it is not parsed into a date here.
	 */
	private String addTime;
	private int integral;
	private String remark;
	private String type;

	public String getAddTime() {
		return addTime;
	}

	public int getIntegral() {
		return integral;
	}

	public String getRemark() {
		return remark;
	}

	public String getType() {
		return type;
	}
}
