/*
 * Robolectric tests of two account screens, each fed by orders that the Orders helper places on
 * the stub server. The balance screen shows its totals and a paged log. The points screen shows
 * its total and entries after an order is received.
 */
package com.evdevia.caigou.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.OrderApi4;
import com.evdevia.caigou.ui.BlanceActivity;
import com.evdevia.caigou.ui.ScoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 9 and 10: the balance with its log, page by page, and the points with theirs. */
@RunWith(RobolectricTestRunner.class)
public class BalanceAndPointsTest {

    @Before
    public void setUp() {
        TestServer.get().reset();
        Host.login("buyer");
    }

    @Test
    public void balanceShowsTotalsAndItsLogPageByPage() {
        for (int i = 0; i < 10; i++) {
            Orders.placePaid("301", 1, 12.8f); // 2.80 goods + 10.00 delivery, all from the balance
        }
        BlanceActivity screen = Robolectric.buildActivity(BlanceActivity.class).setup().get();
        ListView log = (ListView) screen.findViewById(R.id.lvData);
        // Ten orders give ten log rows, a full first page.
        Host.waitFor(() -> Host.rows(log) == 10);
        // Ten orders at 12.80 make 128.00, and 500.00 − 128.00 leaves 372.00.
        assertTrue(Host.texts(screen).contains("[￥500.00] [保证金：] [￥128.00] [账户余额：] [￥372.00]"));

        screen.onLoadMore(); // as the list calls it when scrolled to its end
        // An eleventh row arrives as page 2, so the log holds more than ten entries.
        Host.waitFor(() -> Host.rows(log) == 11);
        assertTrue(Host.texts(screen).contains("[-12.80]"));
        // A refresh reloads page 1 alone, back to 10 rows.
        screen.onRefresh();
        Host.waitFor(() -> Host.rows(log) == 10);
    }

    @Test
    public void pointsEarnedOnAReceivedOrderShowWithTheirLog() {
        // The order is placed, shipped and confirmed as received; points are expected after the
        // last step.
        int id = Orders.placePaid("401", 1, 99);
        Orders.ship(id);
        new OrderApi4(RuntimeEnvironment.getApplication()).confirmOrder(id);

        ScoreActivity screen = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        // 189 is the 100 already granted for registering plus 89 from this order.
        Host.waitFor(() -> Host.texts(screen).contains("[我的积分：] [189]"));
        String texts = Host.texts(screen);
        // The order id and time vary, so the regex matches them by pattern while the order entry
        // is expected above the registration entry.
        assertTrue(texts, texts.matches(".*\\[订单\\d+赠送积分\\] \\[[-\\d: ]+\\] \\[\\+89\\] \\[注册赠送\\] \\[2024-01-01 10:00:00\\] \\[\\+100\\].*"));
    }
}
