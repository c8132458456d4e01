/*
 * Checks the self-run store screen: its goods list grows from 10 to 12 rows on pull-up, and
 * tapping a row opens the goods detail with that row's id.
 */
package com.evdevia.caigou.browse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.ui.GoodsDetailActivity;
import com.evdevia.caigou.ui.StoreSelfActivity;
import com.evdevia.caigou.widgets.PullToRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreSelfTest {

    @Before
    public void setUp() throws Exception {
        TestServer.get().reset();
        Host.newProcess();
    }

    @Test
    public void storeGoodsPageOnPullUpAndOpen() throws Exception {
        Catalog.sellerAdds(6, "青菜", 11);
        StoreSelfActivity store = Robolectric.buildActivity(StoreSelfActivity.class).setup().get();
        ListView list = (ListView) store.findViewById(R.id.store_self_listview_goods);
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10);
        store.onFooterRefresh((PullToRefreshView) store.findViewById(R.id.store_self_pull_refresh_view));
        // The main looper does not run while page 2 loads here; a layout pass then checks the
        // ListView's row count against its adapter's, so the page must not reach the list sooner.
        Thread.sleep(500);
        // A height one pixel smaller forces a real layout pass while page 2 is still loading.
        list.layout(0, 0, list.getWidth(), list.getHeight() - 1);
        Host.waitFor(() -> list.getAdapter().getCount() == 12);
        // Once page 2 is posted, the ListView's own count must agree with its adapter's.
        assertEquals(12, list.getCount());

        // Position 11 is the last of the 12 rows, a good from page 2.
        list.performItemClick(null, 11, list.getItemIdAtPosition(11));
        Intent detail = Host.nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent must carry the row's id as goodsId; 0 would mean the extra is missing.
        assertEquals((int) list.getItemIdAtPosition(11), detail.getIntExtra("goodsId", 0));
    }
}
