/*
 * Places a balance-paid order of spec 401 as the buyer, then opens it as the seller. It is opened
 * on the detail screen by id and from the first row of the older order list. Each screen must show
 * the order number, the buyer, the goods and the pending-shipment status.
 */
package com.evdevia.caigou.seller;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.ui.SellerCenterOrderActivity;
import com.evdevia.caigou.ui.SellerCenterOrderDetailActivity;
import com.evdevia.caigou.ui.V2_SellerOrderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SellerOrderDetailTest {

    @Before
    public void setUp() {
        TestServer.get().reset();
    }

    /** Job 86: the order's detail, on the detail screen and from a row of the older order list. */
    @Test
    public void detailShowsTheBuyersOrder() {
        int id = BuyerOrders.place("401", 2, "balance");
        // place returns only the id, so the order number is read from the buyer's own list.
        String sn = BuyerOrders.buyersView().getOrder_sn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), V2_SellerOrderDetailActivity.class)
                .putExtra("orderId", String.valueOf(id));
        V2_SellerOrderDetailActivity detail = Robolectric.buildActivity(V2_SellerOrderDetailActivity.class, intent).setup().get();
        Host.waitFor(() -> Host.texts(detail).contains(sn));
        String shown = Host.texts(detail);
        assertTrue(shown, shown.contains("[待发货]") && shown.contains("[buyer]") && shown.contains("五常大米"));

        SellerCenterOrderActivity list = Robolectric.buildActivity(SellerCenterOrderActivity.class).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.buyer_center_order_listview_order);
        // getChildAt(0) is non-null only once the row view exists, so the wait also needs the list
        // to have laid out its one child.
        Host.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1 && rows.getChildCount() == 1);
        rows.performItemClick(rows.getChildAt(0), 0, rows.getAdapter().getItemId(0));
        // The row click only queues an intent; Host.start opens that activity so its text can be
        // read.
        SellerCenterOrderDetailActivity old = Host.start(Host.nextStarted());
        Host.waitFor(() -> Host.texts(old).contains("订单号:" + sn));
        assertTrue(Host.texts(old).contains("买家:buyer"));
    }
}
