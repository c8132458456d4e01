/*
 * Tracks paging state: current page, page size, record count and page count, with accessor names
 * that differ from the field names. isFirstPage and isLastPage recompute their flags from page on
 * each call, so the matching setters only change what is stored until the next check.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class PageInfo extends BaseModel {
	private static final long serialVersionUID = 8923036849729438437L;
	
	private int page = 0;
	private int size = 10;
	private int record_count = 0;
	private int page_count = 0;
	private boolean isFirstPage = true;
	private boolean isLastPage = false;
	
	/**
	 * Exposes the field page under the name curr_page; in the same way pageper maps to size and
	 * item_count to record_count.
	 */
	public int getCurr_page() {
		return page;
	}
	public void setCurr_page(int curr_page) {
		this.page = curr_page;
	}
	public int getPageper() {
		return size;
	}
	public void setPageper(int pageper) {
		this.size = pageper;
	}
	public int getItem_count() {
		return record_count;
	}
	public void setItem_count(int item_count) {
		this.record_count = item_count;
	}
	public int getPage_count() {
		return page_count;
	}
	public void setPage_count(int page_count) {
		this.page_count = page_count;
	}
	/**
	 * Static accessor for the class constant; it does not depend on any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public boolean isFirstPage()
	{
		// Overwrites whatever setFirstPage stored: page 0, the default, and page 1 both count as
		// the first page.
		isFirstPage = page<=1;
		return isFirstPage;
	}
	
	public void setFirstPage(boolean isFirstPage)
	{
		this.isFirstPage = isFirstPage;
	}
	public boolean isLastPage()
	{
		// With the defaults, page 0 and page_count 0, this is true; page 3 of 5 gives false and
		// page 5 of 5 gives true.
		isLastPage = page>= page_count;
		return isLastPage;
	}
	public void setLastPage(boolean isLastPage)
	{
		this.isLastPage = isLastPage;
	}
}
