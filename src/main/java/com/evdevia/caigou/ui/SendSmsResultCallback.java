/*
 * Applies the response to an SMS-code request. FAIL shows the server message. SUCCESS shows the
 * sent-code string, and any other status does nothing.
 */
package com.evdevia.caigou.ui;

import com.evdevia.caigou.R;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;

class SendSmsResultCallback implements Callback<ApiResponse<Object>> {
    final BindMobileActivity activity;

    SendSmsResultCallback(BindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiResponse<Object> response) {
        switch (response.getStatus()) {
            case FAIL:
                activity.showMessage(response.getMessage());
                break;
            case SUCCESS:
                activity.showMessage(activity.getString(R.string.sms_send_success));
                // Posting countdownTask starts the resend countdown on the activity's handler.
                // Each success posts it again, so it must not already be running.
                activity.handler.post(activity.countdownTask);
                break;
        }
    }
}
