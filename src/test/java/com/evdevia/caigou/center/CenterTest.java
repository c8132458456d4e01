/*
 * Checks the buyer centre on the home screen after two orders are placed, one unpaid and one paid
 * from the balance. It reads the order total, the count per status and the remaining balance. It
 * then checks that a counter opens the order tabs and that the purchase tab shows the unread
 * badge.
 */
package com.evdevia.caigou.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.ui.HomeActivity;
import com.evdevia.caigou.ui.V2_BuyerOrderFragmentActivity;
import com.evdevia.caigou.ui.home.OperationFragment;
import com.evdevia.caigou.widgets.BadgeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Job 1: the centre tab's order counts and balance, and the purchase tab's unread badge. */
@RunWith(RobolectricTestRunner.class)
public class CenterTest {

    private Context context;

    @Before
    public void setUp() {
        TestServer.get().reset();
        Host.login("buyer");
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void centreCountsTheOrdersPlacedAndTheBalanceTheyUsed() throws Exception {
        Orders.place("101", 2);
        Orders.placePaid("401", 1, 99);

        // The "index" extra of 4 opens the home screen on the tab these texts come from.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(context, HomeActivity.class).putExtra("index", 4)).setup().get();
        Host.waitFor(() -> Host.texts(home).contains("[共2个订单]"));
        // The order from place is unpaid and the one from placePaid awaits shipping, so the counts
        // read 1, 1 and 0.
        assertTrue(Host.texts(home).contains("[1] [待付款] [1] [待发货] [0] [待收货]"));
        assertTrue(Host.texts(home).contains("[我的余额] [￥401.00]"));

        // The unshipped counter must start the order tabs at index 2.
        home.findViewById(R.id.llUnshipped).performClick();
        Intent orders = Host.nextStarted();
        assertEquals(V2_BuyerOrderFragmentActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("index", 0));

        // the purchase tab shows the unread messages and replies (one of each in the seed)
        home.findViewById(R.id.rbPurchase).performClick();
        // badgeView is private to OperationFragment, so it is read by reflection.
        Field badge = OperationFragment.class.getDeclaredField("badgeView");
        badge.setAccessible(true);
        // The condition stays false until an OperationFragment is among the home screen's
        // fragments and its badge is both visible and showing 2.
        Host.waitFor(() -> {
            for (Object f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof OperationFragment) {
                    try {
                        BadgeView view = (BadgeView) badge.get(f);
                        return view.getVisibility() == View.VISIBLE && "2".equals(view.getText().toString());
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
            return false;
        });
    }
}
