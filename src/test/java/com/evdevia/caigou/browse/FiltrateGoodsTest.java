/*
 * Tests the filtered goods screen opened with a search keyword. It pages in tens, a price sort
 * restarts from the first page, and a new keyword comes back as the result of the search screen.
 * The list, the empty view and the adapter rows are all read from the screen itself.
 */
package com.evdevia.caigou.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.ui.FiltrateGoodsActivity;
import com.evdevia.caigou.ui.V2_SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class FiltrateGoodsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.get().reset();
        // Clears the cart and collect singletons so that no state from an earlier test carries
        // over.
        Host.newProcess();
    }

    @Test
    public void keywordResultsPageSortAndChangeKeyword() {
        // Adds 11 goods: one page of 10, then a page of 1.
        Catalog.sellerAdds(11, "青菜", 11);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FiltrateGoodsActivity.class)
                .putExtra("searchKeywords", "青菜");
        FiltrateGoodsActivity screen = Robolectric.buildActivity(FiltrateGoodsActivity.class, intent).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.lvGoods);
        Host.waitFor(() -> Host.rows(list) == 10);

        // Called directly, as the list does at its end; 11 rows means page 2 was appended.
        screen.onLoadMore();
        Host.waitFor(() -> Host.rows(list) == 11);

        screen.findViewById(R.id.cbPrice).performClick(); // checked: dearest first, from page 1 again
        // The sort reloads page 1 alone, so the rows drop from 11 back to 10, with 青菜11 first.
        Host.waitFor(() -> "青菜11".equals(first(list).getGoods_name()));
        assertEquals(10, Host.rows(list));

        screen.findViewById(R.id.llKeyword).performClick();
        IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(V2_SearchActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals("青菜", asked.intent.getStringExtra("searchKeywords"));
        // Acts as if the search screen returned 西瓜, which matches no goods, so the empty view
        // shows and the list hides.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("searchKeywords", "西瓜"));
        Host.waitFor(() -> screen.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(0, Host.rows(list));
    }

    /**
     * Adapter positions count header views, so the first good sits at getHeaderViewsCount.
     */
    private static Goods first(ListView list) {
        return (Goods) list.getAdapter().getItem(list.getHeaderViewsCount());
    }
}
