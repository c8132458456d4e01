/*
 * Carries one page of Message2 entries, a PageInfo pager and an unread count. The accessors store
 * and return values directly, without validation.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class MessageList extends BaseModel {

	private static final long serialVersionUID = 7809625184971813035L;
	private PageInfo pager;
	/**
	 * As a primitive int, this reads 0 both when it was never set and when the count really is
	 * zero.
	 */
	private int unread_num;
	private List<Message2> msg_list;

	public List<Message2> getMsg_list() {
		return msg_list;
	}

	public void setMsg_list(List<Message2> msg_list) {
		this.msg_list = msg_list;
	}

	public PageInfo getPager() {
		return pager;
	}

	public void setPager(PageInfo pager) {
		this.pager = pager;
	}

	public int getUnread_num() {
		return unread_num;
	}

	public void setUnread_num(int unread_num) {
		this.unread_num = unread_num;
	}

}
