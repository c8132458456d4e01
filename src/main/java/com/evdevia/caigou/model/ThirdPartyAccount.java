package com.evdevia.caigou.model;

/**
 * A platform account binding, as the third-party account screen names it.
 */
public class ThirdPartyAccount extends AccountBinding {
	/**
	 * Adds no fields to AccountBinding; only the type differs.
	 */
	private static final long serialVersionUID = 8289725438213462617L;
}
