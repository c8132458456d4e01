/*
 * Pairs a day label with the list of delivery times offered on that day.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A day and the delivery times offered on it.
 */
public class DeliverDay extends BaseModel {
	private static final long serialVersionUID = -2572024171614735723L;

	private String day;
	/**
	 * Starts as an empty list, so getTimes is not null unless setTimes passes null. getTimes
	 * returns this list itself, so a caller adding to it changes this day.
	 */
	private List<String> times = new ArrayList<String>();

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public List<String> getTimes() {
		return times;
	}

	public void setTimes(List<String> times) {
		this.times = times;
	}
}
