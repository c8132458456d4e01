/*
 * Shows one message thread on SuggestionDetailActivity. The response carries two messages. msg_old
 * fills the content, title and type views. msg_new, when present, becomes a single WantReply shown
 * through a fresh ReplyAdapter; when absent, the reply container is hidden. FAIL shows the server
 * message and other statuses prompt login.
 */
package com.evdevia.caigou.ui;

import android.view.View;

import com.evdevia.caigou.adapter.ReplyAdapter;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.Message2;
import com.evdevia.caigou.model.MessagePair;
import com.evdevia.caigou.model.WantReply;
import com.evdevia.caigou.task.Callback;

import java.util.ArrayList;
import java.util.List;

class SuggestionDetailCallback implements Callback<ApiResponse<MessagePair>> {
    final SuggestionDetailActivity activity;

    SuggestionDetailCallback(SuggestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(ApiResponse<MessagePair> result) {
        switch (result.getStatus()) {
            case SUCCESS:
                // msg_old is used without a null check, so a SUCCESS response must include it.
                final Message2 msg1 = result.getData().getMsg_old();
                final Message2 msg2 = result.getData().getMsg_new();

                activity.tvContent.setText(msg1.getMsg_content());
                activity.tvTitle.setText(msg1.getMsg_title());
                activity.tvType.setText(msg1.getMsg_type_name());

                if (msg2!=null) {
                    // In this branch the reply list holds exactly one entry, mapped field by
                    // field: message time to add_time, user name to admin_name and content to
                    // content.
                    List<WantReply> replyList = new ArrayList<>();
                    WantReply reply=new WantReply();
                    reply.setAdd_time(msg2.getMsg_time());
                    reply.setAdmin_name(msg2.getUser_name());
                    reply.setContent(msg2.getMsg_content());
                    replyList.add(reply);

                    // A new adapter is built on every load and stored on the activity, replacing
                    // any earlier one.
                    activity.replyAdapter = new ReplyAdapter(activity.context,replyList);
                    activity.replyList.setAdapter(activity.replyAdapter);
                    activity.replyContainer.setVisibility(View.VISIBLE);
                } else {
                    // GONE rather than INVISIBLE, so the empty reply area takes no layout space.
                    activity.replyContainer.setVisibility(View.GONE);
                }
                break;
            case FAIL:
                activity.showMessage(result.getMessage());
                break;
            default:
                activity.promptLogin();
                break;
        }
    }
}
