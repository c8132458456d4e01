/*
 * Opens the older buyer order list with no intent extras and checks the store heading and the
 * goods row of one placed order. It then taps that row and checks the detail screen the row
 * starts, which receives the order id.
 */
package com.evdevia.caigou.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.ui.BuyerCenterOrderActivity;
import com.evdevia.caigou.ui.BuyerCenterOrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 7: the older order list (nothing starts it; the host does) and its detail, which loads nothing. */
@RunWith(RobolectricTestRunner.class)
public class OlderOrderScreensTest {

    @Before
    public void setUp() {
        TestServer.get().reset();
        Host.login("buyer");
    }

    @Test
    public void listShowsTheOrdersAndItsDetailReportsNoOrderInfo() {
        int id = Orders.place("101", 2);
        BuyerCenterOrderActivity screen = Robolectric.buildActivity(BuyerCenterOrderActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(screen).contains("[鲜农采购直营店(2)] [待付款]"));
        // The row's total is unit price times quantity: 6.50 × 2 = 13.00.
        assertTrue(Host.texts(screen).contains("[有机菠菜] [500g/袋] [¥6.50] [2] [¥13.00]"));

        ListView list = (ListView) screen.findViewById(R.id.buyer_center_order_listview_order);
        // performItemClick takes the row view, so the adapter builds one for position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getAdapter().getItemId(0));
        Intent next = Host.nextStarted();
        // The detail receives the order id as a String extra.
        assertEquals(String.valueOf(id), next.getStringExtra("orderId"));
        BuyerCenterOrderDetailActivity detail = Host.start(next);
        // The detail reports the load failure in a toast and keeps its cancel button hidden.
        Host.waitFor(() -> "获取订单信息失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.findViewById(R.id.buyer_center_order_detail_button_cancel_order).isShown());
    }
}
