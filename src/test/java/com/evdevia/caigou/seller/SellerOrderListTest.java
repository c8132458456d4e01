/*
 * Tests the seller's tabbed order list. With eleven orders, the first load shows ten and scrolling
 * to the end loads the eleventh; a status tab narrows the list, and a row opens its order detail
 * by id. The second test ships an order from the list's dialog, filling the tracking number from
 * the scanner's result. It then reads the buyer's view to see that the status and number carried
 * over.
 */
package com.evdevia.caigou.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.model.OrderItem;
import com.evdevia.caigou.ui.V2_SellerOrderDetailActivity;
import com.evdevia.caigou.ui.V2_SellerOrderFragmentActivity;
import com.evdevia.caigou.zxing.CaptureActivity;
import com.galvetor.lib.widgets.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SellerOrderListTest {

    @Before
    public void setUp() {
        TestServer.get().reset();
    }

    /** Job 85: the seller's orders by status tab, a page at a time as the list is scrolled to its end; a row opens its order. */
    @Test
    public void ordersByStatusPageByPage() {
        // Ten cash-on-delivery orders plus the balance-paid one below make eleven, one more than
        // the ten the first load must show.
        for (int i = 0; i < 10; i++) {
            BuyerOrders.place("201", 1, "cod");
        }
        BuyerOrders.place("401", 1, "balance");
        V2_SellerOrderFragmentActivity screen = Robolectric.buildActivity(V2_SellerOrderFragmentActivity.class).setup().get();
        PullToRefreshListView refresh = (PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list);
        ListView list = refresh.getRefreshableView();
        Host.waitFor(() -> list.getAdapter().getCount() == 10);
        assertEquals("待发货", ((OrderItem) list.getAdapter().getItem(0)).getOrderStatus());

        // Selecting row 9, the last one loaded, and letting pending work run puts the list at its
        // end.
        list.setSelection(9);
        Host.waitFor(() -> true);
        // Robolectric does not scroll on its own, so the idle scroll event that starts the next
        // page is sent by hand.
        refresh.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        Host.waitFor(() -> list.getAdapter().getCount() == 11);

        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(3);
        Host.waitFor(() -> list.getAdapter().getCount() == 1);
        assertTrue(Host.texts(screen).contains("待发货"));

        // Header views take the first positions of a ListView, so the header count is the position
        // of the first order row.
        int row = list.getHeaderViewsCount();
        list.performItemClick(null, row, list.getItemIdAtPosition(row)); // a row opens its order
        Intent detail = Host.nextStarted();
        assertEquals(V2_SellerOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent must carry that row's order id as a string.
        assertEquals(String.valueOf(((OrderItem) list.getItemAtPosition(row)).getOrder_id()),
                detail.getStringExtra("orderId"));
    }

    /** Job 89: shipped from the list's dialog with a scanned tracking number, the order shows as shipped in the buyer's list. */
    @Test
    public void shippedOrderShowsShippedToTheBuyer() {
        BuyerOrders.place("401", 1, "balance");
        V2_SellerOrderFragmentActivity screen = Robolectric.buildActivity(V2_SellerOrderFragmentActivity.class).setup().get();
        // The ship button exists only once the order rows have loaded, so the test waits for it to
        // be present and shown.
        Host.waitFor(() -> screen.findViewById(R.id.btShipped) != null && screen.findViewById(R.id.btShipped).isShown());
        screen.findViewById(R.id.btShipped).performClick();

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btScan).performClick();
        // Scanning starts CaptureActivity for a result; the test answers it itself with barcode
        // "SF1001".
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("barcode", "SF1001"));
        // The returned barcode must land in the tracking number field of the dialog, which is
        // still open.
        assertEquals("SF1001", ((EditText) dialog.findViewById(R.id.etInvoiceNo)).getText().toString());
        ((EditText) dialog.findViewById(R.id.etInvoiceName)).setText("顺丰速运");
        dialog.findViewById(R.id.btPositive).performClick();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        Host.waitFor(() -> "已发货".equals(((OrderItem) list.getAdapter().getItem(0)).getOrderStatus()));
        assertEquals("订单已发货", ShadowToast.getTextOfLatestToast());

        // buyersView logs in as the buyer and then back as the seller, so the seller is logged in
        // again afterwards.
        OrderItem buyers = BuyerOrders.buyersView();
        assertEquals("已发货", buyers.getOrderStatus());
        assertEquals("SF1001", buyers.getInvoice_no());
    }
}
