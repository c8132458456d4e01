/*
 * Holds one goods picture as an image URL and a file id. Both are read-only and have no setters.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class GoodsPicture extends BaseModel {
	private static final long serialVersionUID = -3332801023218371614L;

	private String img_url;
	private int file_id;

	public String getImg_url() {
		return img_url;
	}

	public int getFile_id() {
		return file_id;
	}
}
