/*
 * Checks the message inbox against the server. Tapping a message lowers the unread count by one
 * without removing the message. A confirmed long press deletes it from both the server and the
 * screen.
 */
package com.evdevia.caigou.content;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.DemandApi;
import com.evdevia.caigou.api.MessageApi;
import com.evdevia.caigou.ui.MessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() {
        TestServer.get().reset();
        Host.login("buyer");
    }

    @Test
    public void tapReadsAMessageAndConfirmedLongPressDeletesIt() {
        Context app = RuntimeEnvironment.getApplication();
        MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(inbox).contains("欢迎使用采购平台"));
        // The unread count is read before the tap, so the check below compares against it rather
        // than a fixed number.
        int unread = new DemandApi(app).getUnreadCount().getData().getUnread_num();

        ListView rows = (ListView) inbox.findViewById(R.id.lvMessages);
        // Header rows come before the data rows, so the header count is the list position of the
        // first message.
        int first = rows.getHeaderViewsCount();
        long id = rows.getItemIdAtPosition(first);
        rows.performItemClick(null, first, id);
        Host.waitFor(() -> new DemandApi(app).getUnreadCount().getData().getUnread_num() == unread - 1);
        // Reading leaves the message in place: queryMessages still returns exactly one.
        assertEquals(1, new MessageApi(app).queryMessages().getData().getMessages().size());

        // The long-click listener is called directly with no row view, and the dialog's title then
        // shows it is the delete confirmation.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, first, id);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("删除消息", ((TextView) confirm.findViewById(R.id.tvTitle)).getText().toString());
        confirm.findViewById(R.id.btPositive).performClick();
        Host.waitFor(() -> new MessageApi(app).queryMessages().getData().getMessages().isEmpty());
        Host.waitFor(() -> !Host.texts(inbox).contains("欢迎使用采购平台"));
    }
}
