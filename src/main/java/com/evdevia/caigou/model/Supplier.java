/*
 * Holds a supplier's user id, name and logo, and SupplierList groups these with a pager. The int
 * id reads 0 until set, and the strings read null.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class Supplier extends BaseModel {

	private static final long serialVersionUID = 993897105799586327L;
	private int user_id;
	private String suppliers_name;
	private String logo;

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public String getSuppliers_name() {
		return suppliers_name;
	}

	public void setSuppliers_name(String suppliers_name) {
		this.suppliers_name = suppliers_name;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

}
