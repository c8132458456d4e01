/*
 * Holds a message's id, title, content and time. All are read-only, so they stay 0 or null unless
 * filled by code that writes private fields.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class Message3 extends BaseModel {
	private static final long serialVersionUID = 7598727925665387311L;

	private int msg_id;
	private String msg_title;
	private String msg_content;
	private String msg_time;

	public int getMsg_id() {
		return msg_id;
	}

	public String getMsg_title() {
		return msg_title;
	}

	public String getMsg_content() {
		return msg_content;
	}

	public String getMsg_time() {
		return msg_time;
	}
}
