/*
 * Fills the demand detail screen from the loaded response: text fields come from the demand form,
 * the frequency line is formatted, and the reply section is shown or hidden by reply count. FAIL
 * shows the server message and every other non-success status prompts login.
 */
package com.evdevia.caigou.ui;

import android.view.View;

import com.evdevia.caigou.R;
import com.evdevia.caigou.adapter.ReplyAdapter;
import com.evdevia.caigou.task.Callback;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.DemandForm;
import com.evdevia.caigou.model.WantReplyResponse;

class WantDetailResultCallback implements Callback<ApiResponse<WantReplyResponse>> {

    final WantDetailActivity wantDetailActivity;

    WantDetailResultCallback(WantDetailActivity wantDetailActivity) {
        this.wantDetailActivity = wantDetailActivity;
    }

    @Override
    public void onResult(ApiResponse<WantReplyResponse> result) {
        switch (result.getStatus()) {
            case FAIL:
                wantDetailActivity.showMessage(result.getMessage());
                break;
            case SUCCESS:
                DemandForm want = result.getData().getWant();
                wantDetailActivity.contactView.setText(want.getContact_person());
                wantDetailActivity.goodsNameView.setText(want.getGoods_name());
                wantDetailActivity.goodsNumView.setText(want.getGoods_num());
                wantDetailActivity.phoneView.setText(want.getMobile_phone());
                wantDetailActivity.postscriptView.setText(want.getPostscript());
                wantDetailActivity.priceRangeView.setText(want.getPrice_range());
                // The want_frequency string resource is formatted with frequency first, then
                // times, so its placeholders must match that order and those value types.
                wantDetailActivity.frequencyView.setText(String.format(
                        wantDetailActivity.getString(R.string.want_frequency),
                        want.getFrequency(), want.getTimes()));
                // With replies, a new ReplyAdapter is built and set each time, replacing any
                // earlier one; with none, the whole reply section is hidden.
                if (result.getData().getReply_list().size() > 0) {
                    wantDetailActivity.replyAdapter =
                            new ReplyAdapter(wantDetailActivity.context, result.getData().getReply_list());
                    wantDetailActivity.replyList.setAdapter(wantDetailActivity.replyAdapter);
                    wantDetailActivity.replyLayout.setVisibility(View.VISIBLE);
                } else {
                    wantDetailActivity.replyLayout.setVisibility(View.GONE);
                }
                break;
            default:
                wantDetailActivity.promptLogin();
                break;
        }
    }
}
