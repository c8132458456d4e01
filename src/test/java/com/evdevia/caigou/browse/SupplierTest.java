/*
 * Checks the supplier flow for a signed-in buyer. GroupActivity lists suppliers, and tapping the
 * first one starts SupplierGoodsActivity with that supplier's goods. The goods screen must show
 * exactly three rows under the supplier's name. Collecting the first goods row is checked through
 * GoodsApi, and adding it to the cart through CartApi. Both checks poll the server rather than
 * read the screen.
 */
package com.evdevia.caigou.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.api.GoodsApi;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.ui.GroupActivity;
import com.evdevia.caigou.ui.SupplierGoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupplierTest {

    @Before
    public void setUp() throws Exception {
        TestServer.get().reset();
        Host.newProcess();
    }

    @Test
    public void supplierOpensItsGoodsToCollectAndBuy() {
        Host.login("buyer");
        GroupActivity screen = Robolectric.buildActivity(GroupActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(screen).contains("新发地蔬菜批发"));
        ListView suppliers = (ListView) screen.findViewById(R.id.lvSupplier);
        // The first supplier row sits right after any header views, and its item id is passed
        // along with the click.
        int row = suppliers.getHeaderViewsCount();
        suppliers.performItemClick(null, row, suppliers.getItemIdAtPosition(row));
        Intent opened = Host.nextStarted();
        assertEquals(SupplierGoodsActivity.class.getName(), opened.getComponent().getClassName());

        SupplierGoodsActivity goods = Host.start(opened);
        ListView list = (ListView) goods.findViewById(R.id.lvGoods);
        int first = list.getHeaderViewsCount();
        // The count of goods rows is the adapter count minus headers and footers, and it must be
        // exactly 3.
        Host.waitFor(() -> list.getAdapter().getCount() - first - list.getFooterViewsCount() == 3);
        assertTrue(Host.texts(goods).contains("[新发地蔬菜批发]"));

        list.getAdapter().getView(first, null, list).findViewById(R.id.llCollect).performClick();
        GoodsQuery bySupplier = new GoodsQuery();
        // The query filters goods by user_id 3, and its first result must now report is_collect ==
        // 1.
        bySupplier.setUser_id(3);
        Host.waitFor(() -> new GoodsApi(goods).getGoodsPage(bySupplier).getData().getGoods_list().get(0)
                .getIs_collect() == 1);
        // A fresh view of the same row is built for the cart button; after the reset in setUp the
        // cart must hold exactly one entry.
        list.getAdapter().getView(first, null, list).findViewById(R.id.llAdd).performClick();
        Host.waitFor(() -> new CartApi(goods).queryCartList().getData().size() == 1);
    }
}
