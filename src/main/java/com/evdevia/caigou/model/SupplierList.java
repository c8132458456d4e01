/*
 * Carries one page of Supplier entries in sup_list alongside a PageInfo pager; the accessors hand
 * back the same references they were given.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class SupplierList extends BaseModel {
	private static final long serialVersionUID = -3447330856738729199L;

	private List<Supplier> sup_list;
	private PageInfo pager;

	public List<Supplier> getSup_list() {
		return sup_list;
	}

	public void setSup_list(List<Supplier> sup_list) {
		this.sup_list = sup_list;
	}

	public PageInfo getPager() {
		return pager;
	}

	public void setPager(PageInfo pager) {
		this.pager = pager;
	}

}
