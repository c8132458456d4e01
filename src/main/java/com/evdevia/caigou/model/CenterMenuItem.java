/*
 * Describes one user centre menu entry: an id, an icon resource, a name as text and as a resource
 * id, and a description. Every field has a getter and a setter.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * One entry of the user centre menu.
 */
public class CenterMenuItem extends BaseModel {
	private static final long serialVersionUID = 8941522276725922151L;

	private int id;
	private int icoResId;
	private String name;
	/**
	 * An int that is never set stays 0. Nothing here chooses between name and nameResId.
	 */
	private int nameResId;
	private String description;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIcoResId() {
		return icoResId;
	}

	public void setIcoResId(int icoResId) {
		this.icoResId = icoResId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getNameResId() {
		return nameResId;
	}

	public void setNameResId(int nameResId) {
		this.nameResId = nameResId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
