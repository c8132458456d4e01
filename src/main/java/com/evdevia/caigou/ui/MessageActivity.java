/*
 * Lists the user's messages and lets them be opened and deleted. loadMessages runs the load task,
 * and onResumeView builds the list adapter from whatever response the package-visible
 * messageResult holds. A tap marks a message read by its row id, a long press asks for
 * confirmation and hands the id to the delete listener, and the done button reloads the list.
 */
package com.evdevia.caigou.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.galvetor.lib.widgets.CustomListView;
import com.evdevia.caigou.R;
import com.evdevia.caigou.action.DialogUtils;
import com.evdevia.caigou.adapter.MessageAdapter;
import com.evdevia.caigou.model.ApiResponse;
import com.evdevia.caigou.model.MessageListData;
import com.evdevia.caigou.ui.base.MasterActivity;

/**
 * 消息列表页面
 */
public class MessageActivity extends MasterActivity
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private CustomListView messageList;//消息列表

    ApiResponse<MessageListData> messageResult;//消息数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        logTag = MessageActivity.class.getSimpleName();
        inflateContent(R.layout.activity_message);
        initViews();
        // onResumeView is not called here, so the list has no adapter until onResumeView runs with
        // messageResult set.
        loadMessages();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle(getString(R.string.message_title));
        messageList = (CustomListView) findViewById(R.id.lvMessages);
        messageList.setOnItemClickListener(this);
        messageList.setOnItemLongClickListener(this);
    }

    @Override
    public void onResumeView() {
        getDoneButton().setVisibility(View.GONE);
        // Without a response or its data the adapter is null, which leaves the list empty instead
        // of failing.
        MessageAdapter messageAdapter = (messageResult != null) && (messageResult.getData() != null)
                ? new MessageAdapter(this, messageResult.getData().getMessages()) : null;
        messageList.setAdapter(messageAdapter);
    }

    /**
     * 加载消息列表
     */
    final void loadMessages() {
        runAsync(new MessageLoadTask(this), new MessageLoadCallback(this),
                new MessageLoadErrorCallback(this), true,
                getResources().getString(R.string.alert_msg_loading, true));
    }

    final void markRead(int msgId) {
        runAsync(new MessageReadTask(this, msgId), new MessageReadCallback(this),
                new MessageReadErrorCallback(this), true,
                getResources().getString(R.string.alert_msg_loading, true));
    }

    /**
     * 删除消息
     */
    final void dropMessage(int msgId) {
        runAsync(new MessageDetailTask(this, msgId), new MessageDetailCallback(this),
                new MessageDetailErrorCallback(this), true, getString(R.string.message_droping));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id, narrowed to int, serves as the message id.
        markRead((int) id);
    }

    @Override
    public void onDoneClick() {
        loadMessages();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {

        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id goes to the OK listener; showing the dialog deletes nothing by itself.
        DialogUtils.showOkCancelDialog(context, "删除消息",
                "您确定要删除它吗？",
                new MessageDeleteConfirmListener(this, id),
                new MessageDialogDismissListener(this));
        return false;
    }
}
