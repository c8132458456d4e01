/*
 * Reads the response that SettlementLoader stored in activity.applyResponse. FAIL and SUCCESS both
 * show the server message, SUCCESS also reloads the activity's data, and any other status is
 * ignored.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.task.Callback;

/**
 * 申请提现结果回调
 */
class ApplyCashSuccessCallback implements Callback<Void> {
	final ApplyCashActivity activity;

	ApplyCashSuccessCallback(ApplyCashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Void result) {
		if(null != activity.applyResponse) {
			switch (activity.applyResponse.getStatus()) {
				case FAIL:
					activity.showMessage(activity.applyResponse.getMessage());
					break;

				case SUCCESS:
					activity.showMessage(activity.applyResponse.getMessage());
					activity.loadData();
					break;

				default:
					break;
			}
		} else {
			// A null response appears when no settlement request ran.
			activity.showMessage("操作失败");
		}
	}
}
