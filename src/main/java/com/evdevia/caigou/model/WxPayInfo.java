/*
 * Seven String fields with getters only and no setters, checks or signing logic, so callers get
 * the values exactly as the fields hold them. WxPay extends this class without adding fields.
 */
package com.evdevia.caigou.model;

import com.evdevia.caigou.model.base.BaseModel;

/**
 * The parameters of a WeChat pay request.
 */
public class WxPayInfo extends BaseModel {
	private static final long serialVersionUID = -4310248555301035282L;

	private String appId;
	private String partnerId;
	private String prepayId;
	private String packageValue;
	private String nonceStr;
	private String timeStamp;
	private String sign;

	public String getAppId() {
		return appId;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public String getPrepayId() {
		return prepayId;
	}

	public String getPackageValue() {
		return packageValue;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public String getSign() {
		return sign;
	}
}
