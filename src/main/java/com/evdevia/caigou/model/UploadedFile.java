/*
 * Carries only an integer file_id, exposed through a single getter.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class UploadedFile extends BaseModel {
	private static final long serialVersionUID = -1245781994443384013L;

	private int file_id;

	public int getFile_id() {
		return file_id;
	}
}
