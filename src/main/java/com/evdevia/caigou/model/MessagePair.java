/*
 * Holds two Message2 references, an old one and a new one, each set on its own. Either can be
 * null, because nothing here ties them together or checks them.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class MessagePair extends BaseModel {
	private static final long serialVersionUID = -1996347850692030215L;
	private Message2 msg_old;
	private Message2 msg_new;

	public Message2 getMsg_old() {
		return msg_old;
	}

	public void setMsg_old(Message2 msg_old) {
		this.msg_old = msg_old;
	}

	public Message2 getMsg_new() {
		return msg_new;
	}

	public void setMsg_new(Message2 msg_new) {
		this.msg_new = msg_new;
	}

}
