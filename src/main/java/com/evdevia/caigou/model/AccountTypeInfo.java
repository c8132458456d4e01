/*
 * Plain holder for one third-party account entry, handed to AccountListener on a click. The logo
 * is an int, and platform is a SHARE_MEDIA value from the Umeng social library.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * A third-party account; the server sends oname and uname, the rest is filled in by the screen.
 */
public class AccountTypeInfo extends BaseModel {
	private static final long serialVersionUID = 6983885102923041804L;

	/**
	 * Has only a getter, so oname cannot be changed through this class.
	 */
	private String oname;
	private String uname;
	private String name;
	private int logo;
	private SHARE_MEDIA platform;
	/**
	 * A primitive boolean, so it is false until setStatus is called.
	 */
	private boolean status;

	public String getOname() {
		return oname;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLogo() {
		return logo;
	}

	public void setLogo(int logo) {
		this.logo = logo;
	}

	public SHARE_MEDIA getPlatform() {
		return platform;
	}

	public void setPlatform(SHARE_MEDIA platform) {
		this.platform = platform;
	}

	public boolean getStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
}
