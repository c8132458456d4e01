/*
 * Checks V2_SearchActivity in both of its modes. Started normally, a typed keyword is trimmed and
 * sent as searchKeywords to FiltrateGoodsActivity, and the screen finishes. Started for a result
 * by PurchaseActivity, the keyword goes back as RESULT_OK and no activity is started. Each search
 * is added to the history list newest first, followed by a clear row whose confirmation empties
 * the list and keeps the screen open. The history carries over between the screen instances within
 * one test. A spoken phrase set through a system property is searched without its trailing full
 * stop.
 */
package com.evdevia.caigou.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.ui.FiltrateGoodsActivity;
import com.evdevia.caigou.ui.PurchaseActivity;
import com.evdevia.caigou.ui.V2_SearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void tearDown() {
        // Clears the spoken-words property so a recognised phrase doesn't carry into other tests.
        System.clearProperty("baidu.voice.words");
    }

    /**
     * Gives the screen an explicit intent naming V2_SearchActivity rather than the builder's
     * default.
     */
    private static V2_SearchActivity open() {
        return Robolectric.buildActivity(V2_SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), V2_SearchActivity.class)).setup().get();
    }

    @Test
    public void keywordOpensResultsIsKeptInHistoryAndHistoryClears() {
        TestServer.get();
        V2_SearchActivity search = open();
        ((EditText) search.findViewById(R.id.etKeyword)).setText(" 菠菜 ");
        ((EditText) search.findViewById(R.id.etKeyword)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent results = Host.nextStarted();
        assertEquals(FiltrateGoodsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("菠菜", results.getStringExtra("searchKeywords"));
        assertTrue(search.isFinishing());

        // asked for a result (the purchase page's keyword bar): the keyword goes back to it
        ActivityController<V2_SearchActivity> asked = Robolectric.buildActivity(V2_SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), V2_SearchActivity.class));
        // The calling activity is set on the unstarted activity before setup() runs its lifecycle,
        // so the screen already sees PurchaseActivity as its caller.
        shadowOf(asked.get()).setCallingActivity(new ComponentName(asked.get(), PurchaseActivity.class));
        V2_SearchActivity again = asked.setup().get();
        ListView history = (ListView) again.findViewById(R.id.lvSearchHistory);
        // The history shows the earlier keyword followed by the clear row, which is itself an
        // adapter item.
        assertEquals("[菠菜] [清空搜索历史]", texts(history));
        ((EditText) again.findViewById(R.id.etKeyword)).setText("大米");
        again.findViewById(R.id.ivSearch).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertEquals("大米", shadowOf(again).getResultIntent().getStringExtra("searchKeywords"));
        // In result mode nothing is started, so no intent is queued.
        assertNull(Host.nextStarted());

        V2_SearchActivity third = open();
        ListView list = (ListView) third.findViewById(R.id.lvSearchHistory);
        // The newest keyword, 大米, comes before 菠菜.
        assertEquals("[大米] [菠菜] [清空搜索历史]", texts(list));
        // Position 2 is the trailing clear row; the clear only happens once btPositive is clicked
        // in the dialog that follows.
        list.performItemClick(null, 2, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btPositive).performClick();
        assertEquals(0, list.getAdapter().getCount());
        // texts() of an empty adapter returns an empty string, so the trim only guards against
        // stray whitespace.
        assertEquals("", texts(list).trim());
        assertFalse(third.isFinishing());
    }

    @Test
    public void spokenWordsAreSearched() {
        System.setProperty("baidu.voice.words", "土豆。");
        V2_SearchActivity search = open();
        search.findViewById(R.id.llVoice).performClick();
        // The phrase 土豆。 is searched as 土豆, without the trailing full stop.
        assertEquals("土豆", Host.nextStarted().getStringExtra("searchKeywords"));
        assertTrue(search.isFinishing());
    }

    /**
     * Joins each adapter item's string form in brackets, separated by spaces; two items a and b
     * give "[a] [b]".
     */
    private static String texts(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(i > 0 ? " " : "").append('[').append(list.getAdapter().getItem(i)).append(']');
        }
        return out.toString();
    }
}
