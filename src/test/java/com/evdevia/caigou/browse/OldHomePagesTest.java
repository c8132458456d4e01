/*
 * Tests the older index screens. On V2, the topic list opens a promotion goods list whose add
 * button fills the cart, and the scan button starts the capture screen. On V3, the first tile
 * opens a group goods list. The second test checks that a load-more which fails on the group list
 * is retried for the same page.
 */
package com.evdevia.caigou.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.ui.V2_IndexActivity;
import com.evdevia.caigou.ui.V2_PromotionActivity;
import com.evdevia.caigou.ui.V3_GroupActivity;
import com.evdevia.caigou.ui.V3_IndexActivity;
import com.evdevia.caigou.zxing.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OldHomePagesTest {

    @Before
    public void setUp() throws Exception {
        TestServer.get().reset();
        Host.newProcess();
    }

    @Test
    public void topicOpensItsPromotionGoodsAndGroupTileItsGoods() {
        Host.login("buyer");
        V2_IndexActivity index = Robolectric.buildActivity(V2_IndexActivity.class).setup().get();
        ListView topics = (ListView) index.findViewById(R.id.lvSubjects);
        // The adapter can be null until the topics arrive, so it is checked before its three rows
        // are counted.
        Host.waitFor(() -> topics.getAdapter() != null && topics.getAdapter().getCount() == 3);
        assertTrue(Host.texts(index).contains("新鲜蔬菜节"));
        // A null view still runs the item listener for position 0, the first topic.
        topics.performItemClick(null, 0, 0);
        Intent promotion = Host.nextStarted();
        assertEquals(V2_PromotionActivity.class.getName(), promotion.getComponent().getClassName());

        V2_PromotionActivity goods = Host.start(promotion);
        ListView list = (ListView) goods.findViewById(R.id.lvGoods);
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertTrue(Host.texts(goods).contains("[新鲜蔬菜节]"));
        // getView builds a fresh row for adapter position 2, and clicking its add button acts as
        // tapping that row's button.
        list.getAdapter().getView(2, null, list).findViewById(R.id.ivAdd).performClick(); // 黄心土豆
        // The cart is read back from the server; one entry shows the add went through.
        Host.waitFor(() -> new CartApi(goods).queryCartList().getData().size() == 1);

        index.findViewById(R.id.llScan).performClick();
        assertEquals(CaptureActivity.class.getName(), Host.nextStarted().getComponent().getClassName());

        V3_IndexActivity v3 = Robolectric.buildActivity(V3_IndexActivity.class).setup().get();
        v3.findViewById(R.id.ll1).performClick();
        V3_GroupActivity group = Host.start(Host.nextStarted());
        ListView groupGoods = (ListView) group.findViewById(R.id.lvGoods);
        Host.waitFor(() -> Host.rows(groupGoods) == 6);
    }

    @Test
    public void groupLoadMoreThatFailsLoadsTheSamePageNextTime() {
        // The restarted server below holds only its seed data, so the same 11 goods are added
        // again before the retry.
        Catalog.sellerAdds(5, "青菜", 11); // 11 goods: two pages
        V3_GroupActivity group = Robolectric.buildActivity(V3_GroupActivity.class).setup().get();
        ListView list = (ListView) group.findViewById(R.id.lvGoods);
        Host.waitFor(() -> Host.rows(list) == 10);
        // Stopping the stub server makes the next request fail, as on a lost network.
        TestServer.down();
        // The test clicks the footer row, the parent of the load_more view.
        View footer = (View) list.findViewById(R.id.load_more).getParent();
        footer.performClick();
        // The failure shows as this toast, and only after it is it safe to restart the server.
        Host.waitFor(() -> "服务器繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        Catalog.sellerAdds(5, "青菜", 11); // the stand-in starts again from its seed
        footer.performClick();
        // 11 rows means page 2 was asked for again; had the failed try moved the page on, page 3
        // would come back empty and the list would stay at 10.
        Host.waitFor(() -> Host.rows(list) == 11);
    }
}
