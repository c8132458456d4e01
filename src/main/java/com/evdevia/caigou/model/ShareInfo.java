/*
 * A mutable holder for title, content, image URL, image resource id and target URL. Every field
 * except imgResId has a setter. Nothing here sets imgResId, so it stays at the int default 0
 * unless it is filled some other way.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * What a share sends; kept on the client.
 */
public class ShareInfo extends BaseModel {
	private static final long serialVersionUID = 91046667784236139L;

	private String title;
	private String content;
	private String imgUrl;
	/**
	 * Reads 0 when never filled, which callers must treat as having no image resource.
	 */
	private int imgResId;
	private String targetUrl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public int getImgResId() {
		return imgResId;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}
}
