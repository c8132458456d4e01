/*
 * Pulls only resultStatus out of the raw result and ignores the other parts; with no matching part
 * the value stays empty.
 */
package com.evdevia.caigou.pay;

/**
 * 支付宝支付结果：resultStatus={9000};memo={...};result={...}
 */
public class AlipayResult {

	private String resultStatus = "";

	public AlipayResult(String rawResult) {
		for (String part : rawResult.split(";")) {
			if (part.startsWith("resultStatus={") && part.endsWith("}")) {
				// Strips the prefix and the closing brace, so "resultStatus={9000}" gives "9000";
				// if several parts match, the last one wins.
				resultStatus = part.substring("resultStatus={".length(), part.length() - 1);
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
