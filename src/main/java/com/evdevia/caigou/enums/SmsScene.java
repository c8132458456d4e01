package com.evdevia.caigou.enums;

/**
 * What an SMS code is sent for; each has its own endpoint.
 */
public enum SmsScene {
	/**
	 * There is no value field; only the constant itself tells the scenes apart.
	 */
	ForgetPassword, Register, BindMobile
}
