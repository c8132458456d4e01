/*
 * Covers the suggestion list. The top bar button opens the add form, which refuses an empty title.
 * A filled form finishes with RESULT_OK and is stored on the server. The list reloads once it is
 * handed that result, and the seeded suggestion opens a detail with its reply.
 */
package com.evdevia.caigou.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.DemandApi;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.model.Message2;
import com.evdevia.caigou.ui.SuggestionActivity;
import com.evdevia.caigou.ui.SuggestionAddActivity;
import com.evdevia.caigou.ui.SuggestionDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {

    @Before
    public void setUp() {
        TestServer.get().reset();
        Host.login("buyer");
    }

    @Test
    public void submittedSuggestionIsListedAndTheSeededOneShowsItsReply() {
        SuggestionActivity list = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(list).contains("配送时间"));

        list.findViewById(R.id.ibTopBarDone).performClick();
        Intent add = Host.nextStarted();
        assertEquals(SuggestionAddActivity.class.getName(), add.getComponent().getClassName());
        SuggestionAddActivity form = Host.start(add);
        form.findViewById(R.id.btAdd).performClick();
        // The form is sent with nothing filled in, and the toast asks for a title.
        assertEquals("请输入留言标题", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.etTitle)).setText("发票问题");
        ((EditText) form.findViewById(R.id.etContent)).setText("能开增值税专用发票吗？");
        form.findViewById(R.id.btAdd).performClick();
        // isFinishing turns true once the form closes itself after a successful send.
        Host.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The server's first page holds the seeded suggestion and the new one, newest first, so
        // the new title is at index 0.
        List<Message2> mine = new DemandApi(RuntimeEnvironment.getApplication())
                .getMessagePage(new GoodsQuery().moveToNextPage()).getData().getMsg_list();
        assertEquals(2, mine.size());
        assertEquals("发票问题", mine.get(0).getMsg_title());

        // The list is handed the form's result as startActivityForResult would deliver it, which
        // the test expects to trigger a reload.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        Host.waitFor(() -> Host.texts(list).contains("能开增值税专用发票吗？"));

        ListView rows = (ListView) list.findViewById(R.id.lvData);
        // With the new suggestion first, the seeded one sits one row below the headers.
        int seeded = rows.getHeaderViewsCount() + 1;
        rows.performItemClick(null, seeded, rows.getItemIdAtPosition(seeded));
        SuggestionDetailActivity detail = Host.start(Host.nextStarted());
        Host.waitFor(() -> Host.texts(detail).contains("晚间配送正在筹备中"));
        assertTrue(Host.texts(detail).contains("询问"));
    }
}
