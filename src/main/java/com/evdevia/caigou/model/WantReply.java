/*
 * Holds one reply linked by want_id and admin_id, with its text, time, read flag and admin name.
 * The accessors only store and return values.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class WantReply extends BaseModel {
	private static final long serialVersionUID = 6154991025153919654L;
	private int reply_id;
	private String content;
	private String add_time;
	/**
	 * The ids are ints, so an unset link reads 0 rather than null, and admin_name is kept
	 * separately rather than derived from admin_id.
	 */
	private int want_id;
	private int admin_id;
	/**
	 * The read flag is a String, not a boolean, so any check compares the text exactly as stored.
	 */
	private String is_read;
	private String admin_name;

	public int getReply_id() {
		return reply_id;
	}

	public void setReply_id(int reply_id) {
		this.reply_id = reply_id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public int getWant_id() {
		return want_id;
	}

	public void setWant_id(int want_id) {
		this.want_id = want_id;
	}

	public int getAdmin_id() {
		return admin_id;
	}

	public void setAdmin_id(int admin_id) {
		this.admin_id = admin_id;
	}

	public String getIs_read() {
		return is_read;
	}

	public void setIs_read(String is_read) {
		this.is_read = is_read;
	}

	public String getAdmin_name() {
		return admin_name;
	}

	public void setAdmin_name(String admin_name) {
		this.admin_name = admin_name;
	}

}
