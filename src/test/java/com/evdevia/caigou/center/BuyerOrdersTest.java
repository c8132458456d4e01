/*
 * Drives the buyer's order tabs under Robolectric against the test server, with orders set up
 * beforehand through the Orders helper. Each test opens the screen on one tab, takes that tab's
 * fragment, and reads its list as "order_sn status" strings built by rows. Changes go through a
 * row button and then the confirm dialog's positive button. Their effect is then checked on
 * another tab, in a toast or in the detail screen.
 */
package com.evdevia.caigou.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.enums.BuyerOrderAction;
import com.evdevia.caigou.model.Order;
import com.evdevia.caigou.ui.V2_BuyerOrderDetailActivity;
import com.evdevia.caigou.ui.V2_BuyerOrderFragmentActivity;
import com.evdevia.caigou.ui.home.OrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 2-6: my orders by status with paging, the detail, confirm receipt, cancel, rate. */
@RunWith(RobolectricTestRunner.class)
public class BuyerOrdersTest {

    private Context context;

    /**
     * Every test starts from the reset server data with the buyer logged in, so orders placed
     * through Orders belong to the buyer.
     */
    @Before
    public void setUp() {
        TestServer.get().reset();
        Host.login("buyer");
        context = RuntimeEnvironment.getApplication();
    }

    /** The order tabs as the centre's counters start them (index: the tab shown first). */
    private V2_BuyerOrderFragmentActivity open(int index) {
        return Robolectric.buildActivity(V2_BuyerOrderFragmentActivity.class,
                new Intent(context, V2_BuyerOrderFragmentActivity.class).putExtra("index", index)).setup().get();
    }

    /**
     * Makes the page current, then takes the fragment the pager's adapter returns for that same
     * position; the tests treat 0 as all orders, 1 unpaid, 3 shipped, 4 finished and 5 cancelled.
     */
    private static OrderFragment tab(V2_BuyerOrderFragmentActivity screen, int index) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        pager.setCurrentItem(index);
        return (OrderFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** The orders a tab's list shows, as "order_sn status". */
    private static List<String> rows(Fragment tab) {
        ListAdapter adapter = ((ListView) tab.getView().findViewById(R.id.lvOrder)).getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Entries that are not Order objects are skipped, so they never count toward the sizes
            // the tests wait for.
            if (adapter.getItem(i) instanceof Order) {
                Order o = (Order) adapter.getItem(i);
                out.add(o.getOrder_sn() + " " + o.getOrder_status());
            }
        }
        return out;
    }

    @Test
    public void unpaidTabPagesAndACancelledOrderMovesToTheCancelledTab() {
        // Eleven orders are one more than the ten the first page is expected to hold, so the last
        // one appears only after onLoadMore.
        for (int i = 0; i < 11; i++) {
            Orders.place("201", 1);
        }
        V2_BuyerOrderFragmentActivity screen = open(1);
        OrderFragment unpaid = tab(screen, 1);
        Host.waitFor(() -> rows(unpaid).size() == 10);
        String newest = rows(unpaid).get(0).split(" ")[0];
        unpaid.onLoadMore(); // as the list calls it when scrolled to its end
        Host.waitFor(() -> rows(unpaid).size() == 11);

        // findViewById returns the first matching view, so this is the first row's cancel button,
        // which the test expects to act on the newest order.
        screen.findViewById(R.id.btCancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btPositive).performClick();
        OrderFragment cancelled = tab(screen, 5);
        Host.waitFor(() -> rows(cancelled).size() == 1);
        assertEquals(newest + " 已取消", rows(cancelled).get(0));
        // The unpaid tab falls from 11 rows to 10 and no longer lists that order with its unpaid
        // status.
        Host.waitFor(() -> rows(unpaid).size() == 10 && !rows(unpaid).contains(newest + " 待付款"));
    }

    @Test
    public void cancellingAnOrderTheSellerCancelledMeanwhileIsRefused() {
        int id = Orders.place("201", 1);
        V2_BuyerOrderFragmentActivity screen = open(1);
        OrderFragment unpaid = tab(screen, 1);
        Host.waitFor(() -> rows(unpaid).size() == 1);
        // The seller cancels after the list has loaded, so the row still offers cancelling an
        // order the server already holds as cancelled.
        Orders.cancelBySeller(id);

        screen.findViewById(R.id.btCancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btPositive).performClick();
        Host.waitFor(() -> ShadowToast.showedToast("订单已取消，不能取消"));
    }

    @Test
    public void confirmingReceiptFinishesTheShippedOrderAndItsDetailShowsIt() {
        // The 99 of balance used at checkout covers the whole order, so the detail is expected to
        // show order amount 99.00, balance paid 99.00 and 0.00 still due.
        int id = Orders.placePaid("401", 1, 99);
        Orders.ship(id);
        V2_BuyerOrderFragmentActivity screen = open(3);
        OrderFragment shipped = tab(screen, 3);
        Host.waitFor(() -> rows(shipped).size() == 1);

        screen.findViewById(R.id.btAccept).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btPositive).performClick();
        Host.waitFor(() -> ShadowToast.showedToast("已确认收货"));
        OrderFragment finished = tab(screen, 4);
        Host.waitFor(() -> rows(finished).size() == 1 && rows(finished).get(0).endsWith(" 已完成"));

        screen.findViewById(R.id.btView).performClick();
        Intent detail = Host.nextStarted();
        assertEquals(V2_BuyerOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        V2_BuyerOrderDetailActivity view = Host.start(detail);
        Host.waitFor(() -> Host.texts(view).contains("[已完成,已付款,已收货]"));
        assertTrue(Host.texts(view).contains("[北京 北京 朝阳区朝阳路100号] [五常大米]"));
        assertTrue(Host.texts(view).contains("[应付款：] [￥0.00]"));
        assertTrue(Host.texts(view).contains("[余额支付：] [￥99.00]"));
        assertTrue(Host.texts(view).contains("[订单金额：] [￥99.00]"));
    }

    @Test
    public void ratingAnOrderAnswersThatItIsNotOpenYet() {
        Orders.place("201", 1);
        V2_BuyerOrderFragmentActivity screen = open(0);
        OrderFragment all = tab(screen, 0);
        Host.waitFor(() -> rows(all).size() == 1);
        // the row never shows its rate button, so the listener is called as the button would
        ListView list = (ListView) all.getView().findViewById(R.id.lvOrder);
        // Position 1 is cast to Order while rows finds a single Order, so the test relies on
        // position 0 holding something that is not an Order.
        all.onOrderAction(BuyerOrderAction.Evaluate, (Order) list.getAdapter().getItem(1));
        assertTrue(Host.texts(screen).contains("[暂未开放，尽请期待]"));
    }
}
