/*
 * Wraps a single UploadedFile in fileInfo, which stays null until it is set.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class FileInfoResponse extends BaseModel {
	private static final long serialVersionUID = 3087583930163408893L;
	private UploadedFile fileInfo;

	public UploadedFile getFileInfo() {
		return fileInfo;
	}

	public void setFileInfo(UploadedFile fileInfo) {
		this.fileInfo = fileInfo;
	}
}
