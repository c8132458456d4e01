/*
 * Handles the demand submission response passed in as the argument: FAIL shows the server message,
 * SUCCESS confirms and closes with RESULT_OK.
 */
package com.evdevia.caigou.ui;

import android.app.Activity;

import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.WantListResponse;

class WantAddResultCallback implements Callback<ApiResponse<WantListResponse>> {

    final WantAddActivity wantAddActivity;

    WantAddResultCallback(WantAddActivity wantAddActivity) {
        this.wantAddActivity = wantAddActivity;
    }

    @Override
    public void onResult(ApiResponse<WantListResponse> result) {
        switch (result.getStatus()) {
            case FAIL:
                wantAddActivity.showMessage(result.getMessage());
                break;
            case SUCCESS:
                wantAddActivity.showMessage("提交成功");
                wantAddActivity.setResult(Activity.RESULT_OK);
                wantAddActivity.finish();
                break;
            // Every other status, including a not-logged-in one, lands here and prompts login
            // without closing the screen.
            default:
                wantAddActivity.promptLogin();
                break;
        }
    }
}
