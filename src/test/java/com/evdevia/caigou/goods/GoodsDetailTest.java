/*
 * Tests the goods detail screen against the test server: what it shows for goods 1, adding a
 * chosen quantity to the cart, the picture pager and gallery, the description page, missing goods,
 * and collecting while logged out. Each test resets the server and logs the buyer in. open builds
 * the screen and waits for its goods name. quantityInCart reads the cart back through CartApi.
 */
package com.evdevia.caigou.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.config.AppConstants;
import com.evdevia.caigou.config.UserPrefs;
import com.evdevia.caigou.model.CartItem2;
import com.evdevia.caigou.ui.GalleryFragmentActivity;
import com.evdevia.caigou.ui.GoodsDetailActivity;
import com.evdevia.caigou.ui.LoginActivity;
import com.galvetor.lib.widgets.WebBrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        Host.newProcess();
        TestServer.get().reset();
        Host.login("buyer");
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * The wait is for one fixed goods name, which the tests expect goods 1 to show; every caller
     * passes 1.
     */
    private GoodsDetailActivity open(int goodsId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class).putExtra("goodsId", goodsId);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        Host.waitFor(() -> Host.texts(detail).contains("有机菠菜"));
        return detail;
    }

    @Test
    public void detailShowsTheGoodsAddsTheChosenQuantityAndOpensItsPictures() {
        GoodsDetailActivity detail = open(1);
        String shown = Host.texts(detail);
        // The shown text is the failure message, so a failing run prints what the screen actually
        // showed.
        assertTrue(shown, shown.contains("[￥6.50]") && shown.contains("[≥50件]") && shown.contains("[河北张家口]"));

        // Plus is tapped twice before adding, and the cart is then expected to hold 3 of goods 1.
        detail.findViewById(R.id.enNumber).findViewById(R.id.btnPlus).performClick();
        detail.findViewById(R.id.enNumber).findViewById(R.id.btnPlus).performClick();
        detail.findViewById(R.id.btAdd).performClick();
        Host.waitFor(() -> quantityInCart(1) == 3);

        ViewPager pager = (ViewPager) detail.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        Host.waitFor(() -> true);
        // Among the pager's touchable views, only the picture on the shown page is clicked, and
        // the loop then stops.
        for (android.view.View view : pager.getTouchables()) {
            if (view.getId() == R.id.ivImg && view.isShown()) {
                view.performClick();
                break;
            }
        }
        Intent gallery = Host.nextStarted();
        assertEquals(GalleryFragmentActivity.class.getName(), gallery.getComponent().getClassName());
        GalleryFragmentActivity screen = Host.start(gallery);
        ViewPager pictures = (ViewPager) screen.findViewById(R.id.pager);
        // The gallery gets both pictures and opens on the tapped one: item 1 of 2, shown as 2/2
        // because the tip counts from 1.
        assertEquals(2, pictures.getAdapter().getCount());
        assertEquals(1, pictures.getCurrentItem());
        assertEquals("2/2", ((TextView) screen.findViewById(R.id.tvTips)).getText().toString());
    }

    @Test
    public void descriptionOpensTheGoodsPageTheServerServes() throws Exception {
        GoodsDetailActivity detail = open(1);
        detail.findViewById(R.id.llDetail).performClick();
        Intent page = Host.nextStarted();
        assertEquals(WebBrowserActivity.class.getName(), page.getComponent().getClassName());

        WebBrowserActivity browser = Host.start(page);
        // The WebView's shadow records the last URL it was asked to load.
        String url = shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(String.format(AppConstants.GOODS_DETAIL_URL, 1), url);
        // The page is fetched over the network from that URL and must contain the expected text;
        // try-with-resources closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("基地直供"));
        }
    }

    @Test
    public void missingGoodsShowsTheServerMessageAndLeavesAddingOff() {
        Intent intent = new Intent(context, GoodsDetailActivity.class).putExtra("goodsId", 99);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // Goods 99 does not exist on the server, so the screen toasts the server's message and the
        // add button stays disabled.
        Host.waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.findViewById(R.id.btAdd).isEnabled());
    }

    @Test
    public void collectingWhileLoggedOutUnchecksTheBoxAndAsksToLogIn() {
        // An empty sid counts as logged out, the same state the logout in SettingsTest leaves
        // behind.
        UserPrefs.setSid(context, "");
        GoodsDetailActivity detail = open(1);
        CheckBox collect = (CheckBox) detail.findViewById(R.id.cbCollect);
        collect.performClick();
        // The tap checks the box; the screen then unchecks it again and starts LoginActivity.
        Host.waitFor(() -> !collect.isChecked());
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    /**
     * Sums the quantity of every cart line with this goods id across all stores in the cart,
     * giving 0 when none match.
     */
    private int quantityInCart(int goodsId) {
        int quantity = 0;
        List<CartItem2> stores = new CartApi(context).queryCartList().getData();
        for (CartItem2 store : stores) {
            for (com.evdevia.caigou.model.CartGoods goods : store.getGoods()) {
                if (goods.getGoods_id() == goodsId) {
                    quantity += goods.getQuantity();
                }
            }
        }
        return quantity;
    }
}
