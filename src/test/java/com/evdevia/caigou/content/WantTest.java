/*
 * Tests the buyer wants screens. The first test checks the pull-down header after a failed
 * refresh. The second posts a want through WantAddActivity, covering its empty-name check and
 * back-key prompt, then opens a seeded want's detail with its replies. The posted want is checked
 * both on the server through DemandApi and in the list once the add screen's result is delivered.
 */
package com.evdevia.caigou.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.DemandApi;
import com.evdevia.caigou.model.DemandForm;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.ui.WantActivity;
import com.evdevia.caigou.ui.WantAddActivity;
import com.evdevia.caigou.ui.WantDetailActivity;
import com.galvetor.lib.widgets.CustomListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WantTest {

    @Before
    public void setUp() {
        TestServer.get().reset();
        Host.login("buyer");
    }

    @Test
    public void aRefreshThatFailsStopsItsSpinner() {
        WantActivity list = Robolectric.buildActivity(WantActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(list).contains("新鲜西红柿"));
        CustomListView rows = (CustomListView) list.findViewById(R.id.lvData);
        // With the server stopped, the refresh below fails.
        TestServer.down();
        // The touches move 3000 pixels, far past the header, so letting go starts a refresh.
        Host.pullDown(rows);
        TextView tips = (TextView) rows.findViewById(R.id.head_tipsTextView);
        // The header shows its refreshing text at once, before the request ends.
        assertEquals("正在刷新...", tips.getText().toString());
        // The failure must return the header to its pull prompt; a spinner left running would
        // block later refreshes.
        Host.waitFor(() -> tips.getText().toString().equals("下拉刷新"));
    }

    @Test
    public void postedWantShowsInTheListAndItsDetailWithReplies() {
        WantActivity list = Robolectric.buildActivity(WantActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(list).contains("新鲜西红柿"));

        list.findViewById(R.id.ibTopBarDone).performClick();
        Intent add = Host.nextStarted();
        assertEquals(WantAddActivity.class.getName(), add.getComponent().getClassName());
        WantAddActivity form = Host.start(add);
        // Submitting with an empty form is refused on the spot with this toast.
        form.findViewById(R.id.btAdd).performClick();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());

        type(form, R.id.etGoodsName, "土鸡蛋");
        // A full back press, down then up, with text typed must not finish the form.
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(form.isFinishing()); // typed input: back asks before leaving
        type(form, R.id.etNum, "3");
        type(form, R.id.etGoodsNum, "20箱");
        type(form, R.id.etPriceRange, "100-120元/箱");
        type(form, R.id.etPostscript, "需要散养");
        type(form, R.id.etContactPerson, "李四");
        type(form, R.id.etMobilePhone, "13900000009");
        form.findViewById(R.id.btAdd).performClick();
        // The form finishes only after the server accepts the post.
        Host.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The new want is expected first on the page read back.
        List<DemandForm> wants = new DemandApi(RuntimeEnvironment.getApplication())
                .getDemandList(new GoodsQuery().moveToNextPage()).getData().getWant_list();
        assertEquals("土鸡蛋", wants.get(0).getGoods_name());
        assertEquals("13900000009", wants.get(0).getMobile_phone());

        // Delivering RESULT_OK to the list screen is what makes it reload and show the new want.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        Host.waitFor(() -> Host.texts(list).contains("商品名称：土鸡蛋"));
        assertTrue(Host.texts(list).contains("需要散养"));

        ListView rows = (ListView) list.findViewById(R.id.lvData);
        // The second row after the headers; with the new want first, this is the seeded 新鲜西红柿
        // want.
        int seeded = rows.getHeaderViewsCount() + 1;
        rows.performItemClick(rows.getChildAt(seeded), seeded, rows.getItemIdAtPosition(seeded));
        WantDetailActivity detail = Host.start(Host.nextStarted());
        // The detail and its replies load in the background, so the test waits for the reply text.
        Host.waitFor(() -> Host.texts(detail).contains("已为您联系到供应商"));
        assertTrue(Host.texts(detail).contains("新鲜西红柿"));
    }

    /**
     * Sets the field directly; no key events are sent.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
