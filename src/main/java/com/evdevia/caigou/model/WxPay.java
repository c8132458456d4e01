package com.evdevia.caigou.model;

/**
 * The WeChat pay parameters of PaymentConfigResponse.
 */
public class WxPay extends WxPayInfo {
	/**
	 * Adds no fields to WxPayInfo.
	 */
	private static final long serialVersionUID = -2650092979149650803L;
}
