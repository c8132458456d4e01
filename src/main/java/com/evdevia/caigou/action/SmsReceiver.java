/*
 * Parses each PDU of an SMS broadcast. For a message that has a sender address and whose body
 * holds a code, it stores the code on the owner and sends message 1 to the owner's handler, so a
 * later PDU's code overwrites an earlier one.
 */
package com.evdevia.caigou.action;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.util.Log;

class SmsReceiver extends BroadcastReceiver {
	final SmsCodeTimer owner;

	SmsReceiver(SmsCodeTimer owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		Object[] pdus = (Object[]) intent.getExtras().get("pdus");

		for (Object pdu : pdus) {
			SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);

			String sms_content = smsMessage.getMessageBody();
			String msg_from = smsMessage.getOriginatingAddress();
			Log.d("logo", "from     " + msg_from);
			if (!TextUtils.isEmpty(msg_from)) {

				String code = owner.extractCode(sms_content);

				if (!TextUtils.isEmpty(code)) {
					owner.code = code;
					owner.handler.sendEmptyMessage(1);
				}

			}

		}

	}

}
