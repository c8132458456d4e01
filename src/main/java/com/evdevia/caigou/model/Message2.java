/*
 * Models a suggestion message with its title, content, type as both an int and a name, time,
 * author name and reply count. Title, content and type have setters so a new message can be
 * composed, while the rest are only read.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * A suggestion message or a reply to it.
 */
public class Message2 extends BaseModel {
	private static final long serialVersionUID = -9181404862076339930L;

	private int msg_id;
	private String msg_title;
	private String msg_content;
	/**
	 * msg_type and msg_type_name are separate fields, so setting msg_type does not change the
	 * name.
	 */
	private int msg_type;
	private String msg_type_name;
	private String msg_time;
	private String user_name;
	private int reply_num;

	public int getMsg_id() {
		return msg_id;
	}

	public String getMsg_title() {
		return msg_title;
	}

	public void setMsg_title(String msg_title) {
		this.msg_title = msg_title;
	}

	public String getMsg_content() {
		return msg_content;
	}

	public void setMsg_content(String msg_content) {
		this.msg_content = msg_content;
	}

	public int getMsg_type() {
		return msg_type;
	}

	public void setMsg_type(int msg_type) {
		this.msg_type = msg_type;
	}

	public String getMsg_type_name() {
		return msg_type_name;
	}

	public String getMsg_time() {
		return msg_time;
	}

	public String getUser_name() {
		return user_name;
	}

	public int getReply_num() {
		return reply_num;
	}
}
