/*
 * Carries one user's account and profile values together with third-party login details: a
 * SHARE_MEDIA platform from the Umeng social library, the platform user id and name, whether a
 * local account is bound, and an authorization code. Apart from the platform enum and one boolean,
 * every value is a String. Each field has a getter and setter that only read or assign it, with no
 * validation or null checks, so every rule about these values lives with the callers.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class AccountBinding extends BaseModel {
	/**
	 * Java serialization compares this constant when the class is serializable; changing it stops
	 * instances written earlier from being read back.
	 */
	private static final long serialVersionUID = 9151407284973139245L;

	/**
	 * Fields form one flat list whose order differs from the accessors, for example the login_name
	 * accessors sit at the end of the class.
	 */
	private String session_id;
	private String user_id;
	private String user_name;
	private String email;
	/**
	 * The password, password_confirm and password_new values are stored separately and never
	 * compared here, so any match check belongs to the caller.
	 */
	private String password;
	private String login_name;
	private String password_confirm;
	private String password_new;
	private String real_name;
	private String gender;
	private String birthday;
	private String phone_tel;
	/**
	 * Phone numbers are kept as Strings, so leading zeros or other symbols survive unchanged.
	 */
	private String mobile_phone;
	private String im_qq;
	private String im_msn;
	private String im_skype;
	private String im_yahoo;
	private String im_aliww;
	/**
	 * Times, counts and addresses such as reg_time, logins and last_ip are plain Strings; callers
	 * must parse them before any arithmetic or date handling.
	 */
	private String reg_time;
	private String last_login;
	private String last_ip;
	private String logins;
	private String ugrade;
	private String portrait;
	private String outer_id;
	private String activation;
	private String feed_config;
	private String rec;
	private String vcode;
	private String send_id;
	private String scan;
	/**
	 * Typed as the SHARE_MEDIA enum, while platform_name is free text set on its own; nothing here
	 * keeps the two consistent.
	 */
	private SHARE_MEDIA platform;
	private String platform_uid;

	/**
	 * 平台的名称
	 */
	private String platform_name;

	/**
	 * 是否已经绑定本地账号
	 */
	private boolean bind_local_account;

	private String contact_person;
	/**
	 * 本次授权码
	 */
	private String authorization_code;

	public String getSession_id() {
		return session_id;
	}

	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword_confirm() {
		return password_confirm;
	}

	public void setPassword_confirm(String password_confirm) {
		this.password_confirm = password_confirm;
	}

	public String getPassword_new() {
		return password_new;
	}

	public void setPassword_new(String password_new) {
		this.password_new = password_new;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getPhone_tel() {
		return phone_tel;
	}

	public void setPhone_tel(String phone_tel) {
		this.phone_tel = phone_tel;
	}

	public String getMobile_phone() {
		return mobile_phone;
	}

	public void setMobile_phone(String mobile_phone) {
		this.mobile_phone = mobile_phone;
	}

	public String getIm_qq() {
		return im_qq;
	}

	public void setIm_qq(String im_qq) {
		this.im_qq = im_qq;
	}

	public String getIm_msn() {
		return im_msn;
	}

	public void setIm_msn(String im_msn) {
		this.im_msn = im_msn;
	}

	public String getIm_skype() {
		return im_skype;
	}

	public void setIm_skype(String im_skype) {
		this.im_skype = im_skype;
	}

	public String getIm_yahoo() {
		return im_yahoo;
	}

	public void setIm_yahoo(String im_yahoo) {
		this.im_yahoo = im_yahoo;
	}

	public String getIm_aliww() {
		return im_aliww;
	}

	public void setIm_aliww(String im_aliww) {
		this.im_aliww = im_aliww;
	}

	public String getReg_time() {
		return reg_time;
	}

	public void setReg_time(String reg_time) {
		this.reg_time = reg_time;
	}

	public String getLast_login() {
		return last_login;
	}

	public void setLast_login(String last_login) {
		this.last_login = last_login;
	}

	public String getLast_ip() {
		return last_ip;
	}

	public void setLast_ip(String last_ip) {
		this.last_ip = last_ip;
	}

	public String getLogins() {
		return logins;
	}

	public void setLogins(String logins) {
		this.logins = logins;
	}

	public String getUgrade() {
		return ugrade;
	}

	public void setUgrade(String ugrade) {
		this.ugrade = ugrade;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public String getOuter_id() {
		return outer_id;
	}

	public void setOuter_id(String outer_id) {
		this.outer_id = outer_id;
	}

	public String getActivation() {
		return activation;
	}

	public void setActivation(String activation) {
		this.activation = activation;
	}

	public String getFeed_config() {
		return feed_config;
	}

	public void setFeed_config(String feed_config) {
		this.feed_config = feed_config;
	}

	public String getRec() {
		return rec;
	}

	public void setRec(String rec) {
		this.rec = rec;
	}

	public String getVcode() {
		return vcode;
	}

	public void setVcode(String vcode) {
		this.vcode = vcode;
	}

	public String getSend_id() {
		return send_id;
	}

	public void setSend_id(String send_id) {
		this.send_id = send_id;
	}

	public String getScan() {
		return scan;
	}

	public void setScan(String scan) {
		this.scan = scan;
	}

	public SHARE_MEDIA getPlatform() {
		return platform;
	}

	public void setPlatform(SHARE_MEDIA platform) {
		this.platform = platform;
	}

	public String getPlatform_name() {
		return platform_name;
	}

	public void setPlatform_name(String platform_name) {
		this.platform_name = platform_name;
	}

	public String getPlatform_uid() {
		return platform_uid;
	}

	public void setPlatform_uid(String platform_uid) {
		this.platform_uid = platform_uid;
	}

	public boolean isBind_local_account() {
		return bind_local_account;
	}

	public void setBind_local_account(boolean bind_local_account) {
		this.bind_local_account = bind_local_account;
	}

	public String getContact_person() {
		return contact_person;
	}

	public void setContact_person(String contact_person) {
		this.contact_person = contact_person;
	}

	public String getAuthorization_code() {
		return authorization_code;
	}

	public void setAuthorization_code(String authorization_code) {
		this.authorization_code = authorization_code;
	}

	/**
	 * login_name is independent of user_name and email; none is derived from another here.
	 */
	public String getLogin_name() {
		return login_name;
	}

	public void setLogin_name(String login_name) {
		this.login_name = login_name;
	}

}
