/*
 * Drives the goods details screen for goods "1" as the logged-in buyer. It checks the intro tab's
 * prices, stock and web description, then picks a spec and raises the quantity. It then adds the
 * goods to the cart, favorites them and buys them, reading each outcome back through the app's own
 * api classes or the started intent. setUp resets the server, logs in and waits for the goods
 * name, so both tests start from a loaded screen.
 */
package com.evdevia.caigou.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evdevia.caigou.Host;
import com.evdevia.caigou.R;
import com.evdevia.caigou.TestServer;
import com.evdevia.caigou.api.CartApi;
import com.evdevia.caigou.api.FavoriteApi;
import com.evdevia.caigou.model.CartGoods;
import com.evdevia.caigou.model.Goods;
import com.evdevia.caigou.model.GoodsQuery;
import com.evdevia.caigou.ui.OrderActivity;
import com.evdevia.caigou.ui.V2_GoodsDetailsFragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTabsTest {

    private Context context;
    private V2_GoodsDetailsFragmentActivity screen;

    @Before
    public void setUp() throws Exception {
        // The tabs load through AsyncTask's one shared queue; earlier screens of the process may still hold it.
        CountDownLatch queueFree = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs its tasks one after another, so this countDown runs only once every
        // task queued before it has finished. The await result is not checked, so after 60 seconds
        // setup carries on regardless.
        AsyncTask.SERIAL_EXECUTOR.execute(queueFree::countDown);
        queueFree.await(60, TimeUnit.SECONDS);
        TestServer.get().reset();
        Host.login("buyer");
        context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, V2_GoodsDetailsFragmentActivity.class).putExtra("goodsId", "1");
        screen = Robolectric.buildActivity(V2_GoodsDetailsFragmentActivity.class, intent).setup().get();
        // The screen loads asynchronously; waiting for the goods name keeps the tests from reading
        // a layout that is still empty.
        Host.waitFor(() -> Host.texts(screen).contains("有机菠菜"));
    }

    @Test
    public void introShowsTheSpecsAndAddsBuysAndLikesTheChosenOne() {
        assertTrue(Host.texts(screen).contains("[¥6.50] [¥8.00] [库存120件]"));
        WebView description = (WebView) screen.findViewById(R.id.webview);
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("基地直供"));

        RadioGroup specs = (RadioGroup) screen.findViewById(R.id.rgSpecs);
        ((RadioButton) specs.getChildAt(2)).performClick();
        assertTrue(Host.texts(screen).contains("[¥60.00] [¥8.00] [库存80件]"));
        View quantity = screen.findViewById(R.id.enQuantity);
        // Two taps on plus; the cart line and the order intent must both carry quantity 2.
        quantity.findViewById(R.id.btnPlus).performClick();
        quantity.findViewById(R.id.btnPlus).performClick();

        screen.findViewById(R.id.btAdd).performClick();
        Host.waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // setUp reset the server, so the first line of the first cart group is the one just added.
        CartGoods line = new CartApi(context).queryCartList().getData().get(0).getGoods().get(0);
        assertEquals("102", line.getSpec_id());
        assertEquals(2, line.getQuantity());

        screen.findViewById(R.id.llLike).performClick();
        Host.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Goods liked = new FavoriteApi(context).queryFavoritePage(new GoodsQuery().moveToNextPage()).getData()
                .getGoods_list().get(0);
        // The first favorite must be goods 1, the goods shown on this screen.
        assertEquals(1, liked.getGoods_id());

        screen.findViewById(R.id.btBuy).performClick();
        // Buying starts OrderActivity asynchronously, so the test waits until an intent is queued
        // before taking it.
        Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent order = Host.nextStarted();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("102", order.getStringExtra("specId"));
        assertEquals(2, order.getIntExtra("quantity", 0));
    }

    @Test
    public void shareGoesThroughTheSharePanel() {
        screen.findViewById(R.id.llShare).performClick();
        // Sharing shows its toast right after the click, so the test does not wait for it.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
