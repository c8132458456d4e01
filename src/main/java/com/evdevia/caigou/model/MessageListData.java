/*
 * Wraps a list of Message3 entries with a plain getter and setter; the list is null until set.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

import java.util.List;

public class MessageListData extends BaseModel {
	private static final long serialVersionUID = 26554849072694733L;

	private List<Message3> messages;

	public List<Message3> getMessages() {
		return messages;
	}

	public void setMessages(List<Message3> messages) {
		this.messages = messages;
	}

	
}
