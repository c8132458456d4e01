/*
 * Checks the home page for a signed-in buyer with location enabled and the location set to 上海市.
 * The goods list must show a first page of ten goods, and the header must show 上海. Tapping the
 * first goods row must start GoodsDetailActivity with that row's id. Its llAdd button must put an
 * item in the cart. Extra goods are added first through Catalog so more than one page exists.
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
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.ui.GoodsDetailActivity;
import com.evdevia.caigou.ui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Before
    public void setUp() throws Exception {
        TestServer.get().reset();
        Host.newProcess();
    }

    @After
    public void tearDown() {
        // Clears the location property so it doesn't leak into later test classes.
        System.clearProperty("amap.city");
    }

    @Test
    public void homeShowsTheLocatedCityAndGoodsThatOpenAndGoToTheCart() {
        // Six more goods in category 11 push the total past one page.
        Catalog.sellerAdds(6, "青菜", 11);
        Host.login("buyer");
        System.setProperty("amap.city", "上海市");
        AppConstants.enableLocation = true; // as the splash screen leaves it
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView list = (ListView) home.findViewById(R.id.lvGoods);
        // Waits for both conditions together: goods have loaded, and the location 上海市 has been
        // turned into selected city code "2".
        Host.waitFor(() -> list.getAdapter().getCount() > 10 && "2".equals(UserPrefs.getSelectedCityCode(home)));
        assertTrue(Host.texts(home).startsWith("[上海]"));
        int headers = list.getHeaderViewsCount();
        // The adapter count includes header rows and one trailing row. For example, 2 headers and
        // a count of 13 leave 13 - 2 - 1 = 10 goods, one page's worth.
        assertEquals(10, list.getAdapter().getCount() - headers - 1);

        // Position `headers` is the first goods row, and its item id is passed as the clicked id.
        list.performItemClick(null, headers, list.getItemIdAtPosition(headers));
        Intent detail = Host.nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goodsId extra must equal that row's item id narrowed to int.
        assertEquals((int) list.getItemIdAtPosition(headers), detail.getIntExtra("goodsId", 0));

        // getView builds a fresh first row and clicks its llAdd; the cart check then polls the
        // server until the item appears.
        list.getAdapter().getView(headers, null, list).findViewById(R.id.llAdd).performClick();
        Host.waitFor(() -> new CartApi(home).queryCartList().getData().size() > 0);
    }
}
