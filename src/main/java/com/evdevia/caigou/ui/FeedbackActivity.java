/*
 * Displays a feedback conversation with the developer, lets the user send new messages, and keeps
 * the list in sync. onCreate finds the views through onResumeView, then creates a FeedbackAgent,
 * takes its default conversation and binds ReplyAdapter2, which reads the conversation's reply
 * list on every call rather than copying it. syncReplies asks the conversation to sync with a
 * FeedbackLoadCallback, and refreshTask is posted one second after each onResume and removed in
 * onPause so it does not run while the screen is paused.
 */
package com.evdevia.caigou.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdevia.caigou.R;
import com.evdevia.caigou.ui.base.MasterActivity;
import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FeedbackActivity extends MasterActivity {
    /* CONSTANTS */
    private final int viewTypeCount = 2;
    private final int devReplyType = 0;
    private final int userReplyType = 1;

    /* SUB VIEWS */
    private Button sendButton;
    private ListView replyList;
    EditText contentInput;
    SwipeRefreshLayout refreshLayout;

    /* DATA */
    private Context context;
    private FeedbackAgent feedbackAgent;
    Conversation conversation;

    /* ACTION */
    ReplyAdapter2 replyAdapter;
    private Runnable refreshTask = new FeedbackRefreshTimer(this);

    /**
     * ********************
     *
     * LIFECYCLE
     *
     * *******************
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.activity_feedback);
        context = this;
        // handler must exist before onResume posts refreshTask, which happens after onCreate
        // returns.
        handler = new Handler();

	    /* INITIALIZATION */
        initViews();
        // onResumeView is where replyList is looked up, so it must run before setAdapter below.
        onResumeView();

	    /* BIND AGENT */
        feedbackAgent = new FeedbackAgent(this);
        // conversation must be set before the adapter is created, since every adapter method reads
        // it.
        conversation = feedbackAgent.getDefaultConversation();
        replyAdapter = new ReplyAdapter2();
        replyList.setAdapter(replyAdapter);
        syncReplies(true);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(refreshTask);
        super.onPause();
    }

    @Override
    protected void onResume() {
        handler.postDelayed(refreshTask, 1000);
        super.onResume();
    }

    /* INITIALIZATION */

    @Override
    public void onResumeView() {
        super.onResumeView();

        setTitle(R.string.feedback_title);

        replyList = (ListView) findViewById(R.id.fb_reply_list);
        sendButton = (Button) findViewById(R.id.fb_send_btn);
        contentInput = (EditText) findViewById(R.id.fb_send_content);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.fb_reply_refresh);

        sendButton.setOnClickListener(new FeedbackSendClickListener(this));
        refreshLayout.setOnRefreshListener(new FeedbackRefreshListener(this));
    }

    /* ACTION */

    /**
     * Inner class for reply adapter
     */
    class ReplyAdapter2 extends BaseAdapter {

        @Override
        public int getCount() {
            return conversation.getReplyList().size();
        }

        @Override
        public Object getItem(int position) {
            return conversation.getReplyList().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return viewTypeCount;
        }

        @Override
        public int getItemViewType(int position) {

            // The type string of each reply picks its view type: "dev_reply" maps to
            // userReplyType, anything else to devReplyType.
            String replyType = conversation.getReplyList().get(position).type;

            if ("dev_reply".equals(replyType)) {
                // custom_fb_user_reply.xml
                return userReplyType;
            } else {
                // custom_fb_dev_reply.xml
                return devReplyType;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ReplyViewHolder holder = null;
            Reply reply = conversation.getReplyList().get(position);
            View view = null;

            // A new row is inflated with the layout that matches the reply type, and its four
            // child views are cached in a holder on the view's tag; a recycled convertView already
            // has the right layout because getItemViewType uses the same test.
            if (convertView == null) {

                if ("dev_reply".equals(reply.type)) {
                    // custom_fb_user_reply.xml
                    view = LayoutInflater.from(context).inflate(R.layout.custom_fb_user_reply, null);
                } else {
                    // custom_fb_dev_reply.xml
                    view = LayoutInflater.from(context).inflate(R.layout.custom_fb_dev_reply, null);
                }

                holder = new ReplyViewHolder();

                holder.contentView = (TextView) view.findViewById(R.id.fb_reply_content);
                holder.progressBar = (ProgressBar) view.findViewById(R.id.fb_reply_progressBar);
                holder.failedIcon = (ImageView) view.findViewById(R.id.fb_reply_state_failed);
                holder.dateView = (TextView) view.findViewById(R.id.fb_reply_date);

                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ReplyViewHolder) view.getTag();
            }

            // set content
            holder.contentView.setText(reply.content);

            // Only non-developer replies update the failed icon and progress bar; "not_sent" shows
            // the icon and "sending" the bar, and any other status hides both.
            if (!"dev_reply".equals(reply.type)) {

                // show the failed icon ?
                if ("not_sent".equals(reply.status)) {
                    holder.failedIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.failedIcon.setVisibility(View.GONE);
                }

                // show the progressBar ?
                if ("sending".equals(reply.status)) {
                    holder.progressBar.setVisibility(View.VISIBLE);
                } else {
                    holder.progressBar.setVisibility(View.GONE);
                }
            }

            // set the time
            if ((position + 1 < conversation.getReplyList().size())
                    && ((conversation.getReplyList().get(position + 1).created_at - reply.created_at) > 100000)) {
                Date date = new Date(reply.created_at);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                holder.dateView.setText(dateFormat.format(date));
                holder.dateView.setVisibility(View.VISIBLE);
            }

            return view;
        }

        /**
         * View holder for reply item in adapter.
         *
         */
        class ReplyViewHolder {
            TextView contentView;
            ProgressBar progressBar;
            ImageView failedIcon;
            TextView dateView;
        }
    }

    /**
     * showDialog is passed to FeedbackLoadCallback, which handles the sync result.
     */
    void syncReplies(boolean showDialog) {


        FeedbackLoadCallback cb = new FeedbackLoadCallback(this, showDialog);
        conversation.sync(cb);
    }

    final void scrollToBottom() {
        // Nothing is scrolled for an empty conversation; otherwise the target position is the
        // reply count.
        if (replyAdapter.getCount() > 0) {
            replyList.smoothScrollToPosition(replyAdapter.getCount());
        }
    }
}
