/*
 * Places a two-unit balance order of spec 401 and checks the statistics screen. The per-goods tab
 * must show 2 sold for 178.00, and the second tab must list the order by its number together with
 * its line.
 */
package com.evdevia.caigou.seller;

import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.ui.StatisticsFragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Before
    public void setUp() {
        TestServer.get().reset();
    }

    /** Job 94: what each goods sold, then the order lines on the second tab. */
    @Test
    public void salesByGoodsThenByOrder() {
        BuyerOrders.place("401", 2, "balance");
        String sn = BuyerOrders.buyersView().getOrder_sn();
        StatisticsFragmentActivity screen = Robolectric.buildActivity(StatisticsFragmentActivity.class).setup().get();
        Host.waitFor(() -> Host.texts(screen).contains("[五常大米] [2] [178.00]"));

        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(1);
        Host.waitFor(() -> Host.texts(screen).contains(sn));
        String shown = Host.texts(screen);
        // The order line shows the unit price: 2 × 89.00 = 178.00, the per-goods total above.
        assertTrue(shown, shown.contains("[五常大米]") && shown.contains("[89.00]"));
    }
}
