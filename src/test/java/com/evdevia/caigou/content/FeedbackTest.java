/*
 * Exercises the feedback chat screen. Sending with an empty box adds nothing. Sending text shows
 * it with its progress bar hidden and clears the box. A pull refresh ends with the message still
 * shown.
 */
package com.evdevia.caigou.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.ui.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void sentMessageShowsInTheConversationAndPullRefreshSyncs() throws Exception {
        FeedbackActivity chat = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText input = (EditText) chat.findViewById(R.id.fb_send_content);
        View send = chat.findViewById(R.id.fb_send_btn);
        ListView replies = (ListView) chat.findViewById(R.id.fb_reply_list);

        // Nothing has been typed yet, so the reply list must stay empty.
        send.performClick();
        assertEquals(0, replies.getAdapter().getCount());

        input.setText("送货能提前到早上七点吗？");
        send.performClick();
        Host.waitFor(() -> Host.texts(chat).contains("[送货能提前到早上七点吗？]"));
        assertEquals("", input.getText().toString());
        View row = replies.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.fb_reply_progressBar).getVisibility());

        SwipeRefreshLayout pull = (SwipeRefreshLayout) chat.findViewById(R.id.fb_reply_refresh);
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called directly, as a pull gesture would call it.
        pull.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // Refreshing was switched on by hand above, so this passes only once the screen switches
        // it off.
        Host.waitFor(() -> !pull.isRefreshing());
        assertFalse(pull.isRefreshing());
        assertTrue(Host.texts(chat).contains("送货能提前到早上七点吗？"));
    }
}
