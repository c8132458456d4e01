/*
 * Pairs two AccountBinding objects, login_user and profile, in one model; both are null until set,
 * and the accessors only read or assign them.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

public class BindAccountData extends BaseModel {
	private static final long serialVersionUID = -4418314191632660634L;

	private AccountBinding login_user;
	private AccountBinding profile;

	public AccountBinding getLogin_user() {
		return login_user;
	}

	public void setLogin_user(AccountBinding login_user) {
		this.login_user = login_user;
	}

	public AccountBinding getProfile() {
		return profile;
	}

	public void setProfile(AccountBinding profile) {
		this.profile = profile;
	}

}
