package com.evdevia.caigou.model;

/**
 * An ad as listed by AdListResponse; read as AdInfo.
 */
public class Ad extends AdInfo {
	/**
	 * Declares only the serial id; ad_code and ad_link come from AdInfo.
	 */
	private static final long serialVersionUID = 2806351219169253942L;
}
