/*
 * Runs order payment on its own thread, then posts the result string back to the cashier screen's
 * handler.
 */
package com.evdevia.caigou.ui;

import android.os.Message;

import com.alipay.android.app.sdk.a_2;
import com.galvetor.lib.util.Logger;

class AlipayThread extends Thread {

	private final String orderInfo;

	final CashierActivity activity;

	AlipayThread(CashierActivity activity, String orderInfo) {
		this.activity = activity;
		this.orderInfo = orderInfo;
	}

	@Override
	public void run() {
		// The activity's handler goes to a_2 as well as receiving the final message, so anything
		// a_2 sends and the result both go through one handler.
		a_2 alipay = new a_2(activity, activity.handler);
		String result = alipay.a(orderInfo);
		Logger.log(result);
		// Message 是 android 跨线程通信的媒介
		Message msg = new Message();
		// Code 1 marks this message as carrying the payment result string in obj.
		msg.what = 1;
		msg.obj = result;
		activity.handler.sendMessage(msg);
	}
}
